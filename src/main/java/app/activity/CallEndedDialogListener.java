package app.activity;

import android.content.DialogInterface;

import xyz.zalnolor.prank_video_call.activity.MainActivity;

/**
 * The Ok of "Call Ended": leaves the call, as back does.
 */
public final class CallEndedDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;

    public CallEndedDialogListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Leaving goes through onBackPressed, so this Ok ends the call exactly as the back key
        // does.
        this.mainActivity.onBackPressed();
    }
}
