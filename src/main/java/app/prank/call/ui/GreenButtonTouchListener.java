package app.prank.call.ui;

import android.view.MotionEvent;
import android.view.View;

import xyz.zalnolor.prank_video_call.activity.CallScreen;

/**
 * Dims the call button while it is pressed; returns false so that the click still runs.
 */
public class GreenButtonTouchListener implements View.OnTouchListener {
    public final CallScreen callScreen;

    public GreenButtonTouchListener(CallScreen callScreen) {
        this.callScreen = callScreen;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN dims the button; the UP or CANCEL that ends the press sets full opacity
        // again.
        view.setAlpha(event.getAction() == MotionEvent.ACTION_DOWN ? 0.5f : 1f);
        return false;
    }
}
