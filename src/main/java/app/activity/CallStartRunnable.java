package app.activity;

import android.content.Intent;

import xyz.zalnolor.prank_video_call.activity.AppLoader;
import xyz.zalnolor.prank_video_call.activity.CallScreen;
import xyz.zalnolor.prank_video_call.activity.DelayScreen;
import xyz.zalnolor.prank_video_call.activity.MainActivity;

/**
 * Runs when the delay is over: while the call is still active, opens the ringing screen for
 * "Receive" and the video call otherwise, and finishes the waiting screen.
 */
public final class CallStartRunnable implements Runnable {
    public final DelayScreen delayScreen;
    public final String mode;

    public CallStartRunnable(DelayScreen delayScreen, String mode) {
        this.delayScreen = delayScreen;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // The call may have been left during the delay; then no screen opens and the waiting
        // screen is not finished here.
        if (!AppLoader.callActive) {
            return;
        }
        // The match is exact and case-sensitive; every other mode opens the video call directly.
        Class<?> screen = this.mode.equals("Receive") ? CallScreen.class : MainActivity.class;
        this.delayScreen.startActivity(new Intent(this.delayScreen, screen));
        this.delayScreen.finish();
    }
}
