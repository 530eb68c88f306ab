package app.prank.call.ui;

import xyz.zalnolor.prank_video_call.activity.Dashboard;

/**
 * Opens the waiting screen for an incoming call, while no call is active.
 */
public final class ReceiveButtonClickListener extends MakeCallClickListener {
    public ReceiveButtonClickListener(Dashboard dashboard) {
        // Must be exactly "Receive" for the ringing screen to open later.
        super(dashboard, "Receive");
    }
}
