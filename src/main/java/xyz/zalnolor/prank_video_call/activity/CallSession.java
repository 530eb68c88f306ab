package xyz.zalnolor.prank_video_call.activity;

/**
 * The call in progress.
 */
public final class CallSession {
    /** Marks the call over, so another call can be made. */
    public static void end() {
        // The make and receive taps check this flag, so clearing it enables them again.
        AppLoader.callActive = false;
    }
}
