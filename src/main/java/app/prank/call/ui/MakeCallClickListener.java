/*
 * Click handler shared by the make and receive buttons. The mode fixed at construction travels as
 * the "Mode" extra of the DelayScreen intent, and CallStartRunnable later compares the mode with
 * "Receive" to pick the screen it opens.
 */
package app.prank.call.ui;

import android.content.Intent;
import android.view.View;

import xyz.zalnolor.prank_video_call.activity.AppLoader;
import xyz.zalnolor.prank_video_call.activity.Dashboard;
import xyz.zalnolor.prank_video_call.activity.DelayScreen;

/**
 * Opens the waiting screen for a call in the given mode, while no call is active.
 */
public class MakeCallClickListener implements View.OnClickListener {
    public final Dashboard dashboard;
    public final String mode;

    public MakeCallClickListener(Dashboard dashboard) {
        this(dashboard, "Make");
    }

    /**
     * Protected so that subclasses such as ReceiveButtonClickListener can pass a mode other than
     * "Make".
     */
    protected MakeCallClickListener(Dashboard dashboard, String mode) {
        this.dashboard = dashboard;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // While a call is active a tap does nothing, so a second call can't start over the first.
        if (!AppLoader.callActive) {
            this.dashboard.startActivity(new Intent(this.dashboard, DelayScreen.class).putExtra("Mode", this.mode));
        }
    }
}
