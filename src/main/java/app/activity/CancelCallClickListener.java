/*
 * Routes the end-call button's click into MainActivity.onBackPressed, so the button and the back
 * key leave the video call by one shared exit.
 */
package app.activity;

import android.view.View;

import xyz.zalnolor.prank_video_call.activity.MainActivity;

/**
 * Ends the running call, as back does.
 */
public final class CancelCallClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public CancelCallClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.mainActivity.onBackPressed();
    }
}
