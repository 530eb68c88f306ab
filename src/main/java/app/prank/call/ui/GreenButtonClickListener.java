package app.prank.call.ui;

import android.content.Intent;
import android.view.View;

import xyz.zalnolor.prank_video_call.activity.CallScreen;
import xyz.zalnolor.prank_video_call.activity.MainActivity;

/**
 * Answers the call: stops the ringtone, opens the video call and finishes the ringing screen.
 */
public final class GreenButtonClickListener implements View.OnClickListener {
    public final CallScreen callScreen;

    public GreenButtonClickListener(CallScreen callScreen) {
        this.callScreen = callScreen;
    }

    @Override
    public final void onClick(View view) {
        this.callScreen.ringtone.stop();
        this.callScreen.startActivity(new Intent(this.callScreen, MainActivity.class));
        // Finishing keeps the ringing screen out of the back stack, so it is not returned to after
        // the video call.
        this.callScreen.finish();
    }
}
