/*
 * Decline handler for the ringing screen; it takes the same CallScreen.onBackPressed exit that
 * CallTimeoutTask uses when nobody answers.
 */
package app.prank.call.ui;

import android.view.View;

import xyz.zalnolor.prank_video_call.activity.CallScreen;

/**
 * Declines the call, as back does.
 */
public final class RedButtonClickListener implements View.OnClickListener {
    public final CallScreen callScreen;

    public RedButtonClickListener(CallScreen callScreen) {
        this.callScreen = callScreen;
    }

    @Override
    public final void onClick(View view) {
        this.callScreen.onBackPressed();
    }
}
