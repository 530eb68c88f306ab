/*
 * Dialog click handler that runs the held VideoPlayer's back-press handling whatever button index
 * it gets, so that dialog leaves the player as the back key would.
 */
package app.player;

import android.content.DialogInterface;

import xyz.zalnolor.prank_video_call.function.VideoPlayer;

public final class BackPressListener implements DialogInterface.OnClickListener {
    public final VideoPlayer videoPlayer;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.videoPlayer.onBackPressed();
    }

    public BackPressListener(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }
}
