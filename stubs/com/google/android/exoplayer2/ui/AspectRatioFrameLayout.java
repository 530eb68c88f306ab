package com.google.android.exoplayer2.ui;

/** Stand-in for the player's resize modes. */
public class AspectRatioFrameLayout {
    /**
     * Only the constant; ExoPlayer's class is a FrameLayout.
     */
    public static final int RESIZE_MODE_ZOOM = 4;
}
