package app.activity;

import android.view.MotionEvent;
import android.view.View;

import xyz.zalnolor.prank_video_call.activity.MainActivity;

/**
 * Dims the end-call button while it is pressed; returns false so that the click still runs.
 */
public final class CancelCallTouchListener implements View.OnTouchListener {
    public final MainActivity mainActivity;

    public CancelCallTouchListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN dims; every later action of the gesture, UP and CANCEL included, sets
        // full opacity again.
        view.setAlpha(event.getAction() == MotionEvent.ACTION_DOWN ? 0.5f : 1f);
        return false;
    }
}
