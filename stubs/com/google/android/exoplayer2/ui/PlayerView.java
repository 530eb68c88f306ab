package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import e.d.b.b.k1.l.h_2;
import e.d.b.b.w0;

/** Plain stand-in for the player's view: a dark area, as the player draws no video. */
public class PlayerView extends FrameLayout {
    /** The surface view. */
    public final h_2 e_4;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        e_4 = new h_2(context);
        addView(e_4);
    }

    /**
     * Ignores the player; ExoPlayer's view would render its video.
     */
    public void setPlayer(w0 player) {
    }

    public void setResizeMode(int resizeMode) {
    }

    /** Hides the controls; the stand-in draws none. */
    public void d() {
    }

    /** Shows the controls; the stand-in draws none. */
    public void i(boolean showIndefinitely) {
    }

    /** Whether the controls show with no time-out: they time out. */
    public boolean h() {
        return false;
    }
}
