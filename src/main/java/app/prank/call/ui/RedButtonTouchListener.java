package app.prank.call.ui;

import xyz.zalnolor.prank_video_call.activity.CallScreen;

/**
 * Dims the decline button while it is pressed, as the answer button does.
 */
public final class RedButtonTouchListener extends GreenButtonTouchListener {
    /**
     * All touch handling is inherited, so both buttons dim alike.
     */
    public RedButtonTouchListener(CallScreen callScreen) {
        super(callScreen);
    }
}
