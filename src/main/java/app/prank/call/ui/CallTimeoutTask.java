package app.prank.call.ui;

import xyz.zalnolor.prank_video_call.activity.CallScreen;

/**
 * Ends a call that is still ringing, as back does; an answered or declined call is left alone.
 */
public final class CallTimeoutTask implements Runnable {
    public final CallScreen callScreen;

    public CallTimeoutTask(CallScreen callScreen) {
        this.callScreen = callScreen;
    }

    @Override
    public final void run() {
        // Only a screen still marked active is ended; otherwise the posted timeout does nothing.
        if (this.callScreen.active) {
            this.callScreen.onBackPressed();
        }
    }
}
