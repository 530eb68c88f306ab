/*
 * Fake incoming-call screen. onCreate sets window flags, starts the default ringtone and the
 * button and background animations, and shows a random name from Dashboard.names. It also attaches
 * the red and green button listeners and schedules CallTimeoutTask 30 s later. Leaving by back or
 * destruction clears both the local active flag and the shared AppLoader.callActive and stops the
 * ringtone.
 */
package xyz.zalnolor.prank_video_call.activity;

import android.annotation.SuppressLint;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.prank.call.ui.CallTimeoutTask;
import app.prank.call.ui.GreenButtonClickListener;
import app.prank.call.ui.GreenButtonTouchListener;
import app.prank.call.ui.RedButtonClickListener;
import app.prank.call.ui.RedButtonTouchListener;

import d.b.c.h_2;

import java.util.Random;

import xyz.zalnolor.prank_video_call.R;

public class CallScreen extends h_2 {
    /**
     * TRUE once onCreate has finished its setup; set back to FALSE, mirroring
     * AppLoader.callActive, on back or destroy.
     */
    public Boolean active = Boolean.FALSE;
    public LinearLayout colorOneLayout;
    public LinearLayout colorThreeLayout;
    public LinearLayout colorTwoLayout;
    /**
     * Chosen once per creation, so a recreated activity may show a different name.
     */
    public String currentName;
    public TextView girlNameView;
    public LinearLayout greenButton;
    public Animation leftRightAnimation;
    public LinearLayout redButton;
    public Animation rightLeftAnimation;
    public Ringtone ringtone;
    public Animation scaleAnimation;
    public Animation upDownAnimation;

    @Override
    public void onBackPressed() {
        // Clears the shared flag and copies it into active, so both read FALSE before the ringtone
        // stops and the activity finishes.
        AppLoader.callActive = Boolean.FALSE;
        active = AppLoader.callActive;
        f.a();
        this.ringtone.stop();
        finish();
    }

    @Override
    @SuppressLint({"InvalidWakeLockTag", "ClickableViewAccessibility"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hides the status bar for a full-screen call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_call_screen);
        this.greenButton = findViewById(R.id.greenButton);
        this.redButton = findViewById(R.id.redButton);
        this.colorOneLayout = findViewById(R.id.color_one);
        this.colorTwoLayout = findViewById(R.id.color_two);
        this.colorThreeLayout = findViewById(R.id.color_three);
        this.girlNameView = findViewById(R.id.girlName);
        this.scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_animation);
        this.upDownAnimation = AnimationUtils.loadAnimation(this, R.anim.up_down);
        this.leftRightAnimation = AnimationUtils.loadAnimation(this, R.anim.left_right);
        this.rightLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.right_left);
        // Shows the call over the lock screen, turns the screen on and keeps it on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        // The default ringtone plays until back, destroy or the timeout stops it.
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        this.ringtone = RingtoneManager.getRingtone(getApplicationContext(), defaultUri);
        this.ringtone.play();
        // Both buttons share one scaleAnimation instance, so they run it together.
        this.redButton.startAnimation(this.scaleAnimation);
        this.greenButton.startAnimation(this.scaleAnimation);
        this.colorOneLayout.startAnimation(this.upDownAnimation);
        this.colorTwoLayout.startAnimation(this.leftRightAnimation);
        this.colorThreeLayout.startAnimation(this.rightLeftAnimation);
        // Needs Dashboard.names to be loaded and non-empty, because nextInt needs a positive
        // bound; three names give an index from 0 to 2.
        this.currentName = Dashboard.names[new Random().nextInt(Dashboard.names.length)];
        this.girlNameView.setText(this.currentName);
        this.redButton.setOnClickListener(new RedButtonClickListener(this));
        this.greenButton.setOnClickListener(new GreenButtonClickListener(this));
        this.greenButton.setOnTouchListener(new GreenButtonTouchListener(this));
        this.redButton.setOnTouchListener(new RedButtonTouchListener(this));
        // Set only after the setup above completes; an exception earlier leaves it FALSE.
        active = Boolean.TRUE;
        // The Handler holds the task, and through it this activity, for 30000 ms, i.e. 30 s, even
        // if the call ends sooner.
        new Handler().postDelayed(new CallTimeoutTask(this), 30000L);
    }

    @Override
    public void onDestroy() {
        // Same flag reset as in onBackPressed, so leaving by either path ends with both flags
        // FALSE and the ringtone stopped.
        AppLoader.callActive = Boolean.FALSE;
        active = AppLoader.callActive;
        super.onDestroy();
        this.ringtone.stop();
        finish();
    }
}
