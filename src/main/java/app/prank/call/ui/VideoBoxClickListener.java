package app.prank.call.ui;

import xyz.zalnolor.prank_video_call.activity.Dashboard;

/**
 * Opens the video screen from the video box.
 */
public final class VideoBoxClickListener extends VideoButtonClickListener {
    /**
     * Only the name differs; the click behaviour is inherited unchanged.
     */
    public VideoBoxClickListener(Dashboard dashboard) {
        super(dashboard);
    }
}
