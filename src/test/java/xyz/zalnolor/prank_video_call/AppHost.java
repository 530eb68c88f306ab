/*
 * Robolectric harness that plays the phone's part around the app. A deque of ActivityControllers
 * stands in for the back stack. runUntil moves the main looper on 100 ms at a time, waits for the
 * background pools, then follow creates started activities and removes finished ones. tap and push
 * inject input, and report prints each change of screen and saves a snapshot. The start test reads
 * its input from system properties, while the other test classes each build their own AppHost and
 * call these methods directly.
 */
package xyz.zalnolor.prank_video_call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import e.d.d.c_2;
import e.d.d.s.o;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import replacement.ReplacementServer;

import xyz.zalnolor.prank_video_call.activity.AppLoader;
import xyz.zalnolor.prank_video_call.activity.Dashboard;
import xyz.zalnolor.prank_video_call.function.MyFirebaseMessagingService;

/**
 * The app's start, doing the phone's part: it sets up the device, starts the replacement server,
 * launches AppLoader, runs the clock, creates each activity that the app starts, delivers the taps
 * of -Dtaps= (view id names, a dialog button's text, or "back") and the push message of
 * -Dpush="title|body", and for each new screen prints what it shows and writes target/screens/NN-*.png.
 * The tests drive the app through it too. Run: mvn -q test -Dtest=AppHost -Dtaps=make_freeCall,Ok
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * The head of the deque is the foreground activity: push and peek work at the head, so
     * iteration runs from top to bottom.
     */
    public final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The background thread of the app's AsyncTasks, which run one at a time as on the phone. */
    private final ThreadPoolExecutor background = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
    /** What an AsyncTask threw, which on the phone ends the app. */
    private volatile RuntimeException crash;
    /**
     * When true, each runUntil step calls report; only start sets it, so the tests run without
     * printing.
     */
    public boolean report;
    /**
     * The last printed screen summary; report prints and saves a snapshot only when the new
     * summary differs.
     */
    private String shown = "";
    /**
     * Counts already reported, so report prints only newer toasts and reprints the notifications
     * when their number changes.
     */
    private int toasts;
    private int notifications;
    /**
     * Sequence number for snapshot file names, padded to two digits.
     */
    private int screens;

    public AppHost() {
        // Every AsyncTask goes to the single background thread. A RuntimeException is stored
        // rather than lost on that thread, and runUntil rethrows it on the test thread.
        ShadowPausedAsyncTask.overrideExecutor(work -> background.execute(() -> {
            try {
                work.run();
            } catch (RuntimeException thrown) {
                crash = thrown;
            }
        }));
    }

    @Test
    public void start() throws Exception {
        // Reporting is switched on only here, so a command-line run prints each screen.
        report = true;
        device();
        // The server is stopped in finally, so its port is released even when a tap or wait
        // throws.
        ReplacementServer server = new ReplacementServer();
        try {
            launch(AppLoader.class, null);
            // The limit of 2 keeps any further '|' in the body, e.g. "Hi|a|b" gives the title "Hi"
            // and the body "a|b"; with no '|' the array has one element and no push is sent.
            String[] push = System.getProperty("push", "").split("\\|", 2);
            if (push.length == 2) {
                push(push[0], push[1]);
            }
            // Each tap is retried for up to 40 s of app time, since its view may appear only after
            // a delay; an empty -Dtaps splits into one blank entry, which is skipped.
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (!tap.isBlank() && !runUntil(40_000, () -> tap(tap.trim()))) {
                    System.out.println("Tap " + tap + ": nothing to tap");
                }
                // A limit of 0 with a condition that is never true takes exactly one 100 ms step,
                // letting the tap's effects settle before the next tap.
                runUntil(0, () -> false);
            }
            // After the last tap the clock runs until every activity has finished, for at most 35
            // s.
            runUntil(35_000, stack::isEmpty);
        } finally {
            server.stop();
        }
    }

    /** A connected network, and media, so that the default ringtone can play. */
    public void device() {
        // A connected Wi-Fi network for the app's connectivity checks; PlayerTest clears it to
        // reach the no-internet dialog.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Every media source gets a default MediaInfo, so ShadowMediaPlayer accepts any data
        // source, the ringtone included.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Follows the lifecycle order of a new activity covering another: the one below pauses, setup
     * creates, starts and resumes the new one, then the one below stops.
     */
    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        if (below != null) {
            below.stop();
        }
        stack.push(controller);
        return controller.get();
    }

    /** Runs the splash until it opens the dashboard. */
    public Dashboard dashboard() throws Exception {
        // Starting from the splash rather than from Dashboard lets AppLoader's start-up work run
        // first; the wait for the dashboard is bounded at 8 s of app time.
        launch(AppLoader.class, null);
        runUntil(8000, () -> top() instanceof Dashboard);
        return (Dashboard) top();
    }

    public Activity top() {
        // null once every activity has finished, which report prints as App closed.
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Delivers a push message the way the push host does. */
    public void push(String title, String body) {
        // Builds the messaging service with the title and body as intent extras and delivers a
        // single start command.
        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent().putExtra("title", title).putExtra("body", body)).create().startCommand(0, 1);
    }

    /** Steps the clock by 0.1 s until done, for at most maxMs; tells whether it got done. */
    public boolean runUntil(long maxMs, BooleanSupplier done) throws Exception {
        // The condition is checked before each step, so one that is already true costs no time.
        // E.g. runUntil(500, c) checks c after 0, 100, …, 500 ms, then takes a sixth step without
        // checking it again and returns false.
        for (long ms = 0; ms <= maxMs; ms += 100) {
            if (report) {
                report();
            }
            if (done.getAsBoolean()) {
                return true;
            }
            // Runs the main looper tasks that fall due within the next 100 ms, moving the clock
            // on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Background threads run in real time, so the test thread sleeps while they are busy,
            // for at most 1000 × 10 ms = 10 s per step.
            for (int i = 0; i < 1000 && busy(); i++) {
                Thread.sleep(10);
            }
            // Checked after the wait, so a background failure surfaces in the same step that
            // caused it.
            if (crash != null) {
                throw new AssertionError("The app crashed", crash);
            }
            // idle runs what the finished background work posted back to the main looper, without
            // moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            // follow comes last, so activities started during this step exist before the next
            // check.
            follow();
        }
        return false;
    }

    /** Taps the view with the id name, the showing dialog's button with the text, or back. */
    public boolean tap(String target) {
        // A showing dialog takes every tap, as it covers the screen; a name that matches none of
        // its buttons returns false and never reaches the activity below.
        Dialog dialog = dialog();
        if (dialog != null) {
            if (target.equals("back")) {
                // cancel rather than dismiss, so the dialog's cancel handling runs as it does for
                // the back key.
                dialog.cancel();
                return true;
            }
            // Only the positive and negative buttons are tried, positive first, and the cast
            // assumes the showing dialog is an AlertDialog.
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = ((AlertDialog) dialog).getButton(which);
                if (button != null && button.getText().toString().equals(target)) {
                    // performClick tells whether a click listener was called.
                    return button.performClick();
                }
            }
            return false;
        }
        Activity top = top();
        // Back goes to the top activity; with no activity left, back returns false like any other
        // target.
        if (top != null && target.equals("back")) {
            top.onBackPressed();
            return true;
        }
        // The target is an id resource name in the app's package, such as make_freeCall;
        // getIdentifier gives 0 for an unknown name.
        View view = top == null ? null : top.findViewById(app.getResources().getIdentifier(target, "id", app.getPackageName()));
        // A view that is hidden itself or inside a hidden parent counts as not there, so runUntil
        // keeps retrying.
        if (view == null || !view.isShown()) {
            return false;
        }
        // A down, then an up at the view's centre go through dispatchTouchEvent, so touch
        // listeners such as the dimming ones run, and the click fires on the up.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        return true;
    }

    public static Dialog dialog() {
        // Only the latest dialog is looked at: once it is dismissed this gives null even if an
        // earlier dialog still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Whether the app's background work (its AsyncTasks and the remote config's) still runs. */
    private boolean busy() {
        // The AsyncTask pool is always watched; the remote config's pool is added when the lookup
        // below succeeds.
        List<Executor> pools = new ArrayList<>(List.of(background));
        try {
            // When this lookup throws IllegalStateException, only the AsyncTask pool is checked.
            pools.add(c_2.b().d.a(o.class).c().c);
        } catch (IllegalStateException notStarted) {
            // no remote config yet
        }
        for (Executor pool : pools) {
            ThreadPoolExecutor threads = (ThreadPoolExecutor) pool;
            // A pool is busy while a thread runs or a task waits in its queue; the cast needs both
            // pools to be ThreadPoolExecutors.
            if (threads.getActiveCount() > 0 || !threads.getQueue().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** Creates each activity that was started, and destroys each one that finished. */
    private void follow() throws ClassNotFoundException {
        // Drains every started intent. One without a component, such as the text ad's view intent,
        // has no activity class to create and is only printed.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() == null) {
                System.out.println("Opens " + intent.getAction() + " " + intent.getData());
            } else {
                // The class is loaded by name and launched with the started intent itself, so
                // extras such as Mode reach the new activity.
                launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            }
        }
        // The top is remembered before removal, because only the foreground activity still needs
        // pause and stop; those below were stopped when they were covered.
        ActivityController<? extends Activity> top = stack.peek();
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().isFinishing()) {
                if (controller == top) {
                    controller.pause().stop();
                }
                // Destroying, then removing through the iterator, keeps the deque consistent
                // during the walk.
                controller.destroy();
                it.remove();
            }
        }
        // The activity that surfaces is restarted and resumed, as after back on the phone. When
        // DelayScreen starts MainActivity and finishes in the same step, the new activity is
        // already on top, so nothing is restarted.
        if (top != stack.peek() && !stack.isEmpty()) {
            stack.peek().restart().resume();
        }
    }

    private void report() throws Exception {
        Activity top = top();
        Dialog dialog = dialog();
        // The screen is summed up as the activity's class name plus its visible texts in view
        // order; this is the key for noticing changes.
        String screen = top == null ? "App closed" : top.getClass().getSimpleName() + ": " + texts(top.getWindow().getDecorView());
        if (dialog != null) {
            screen += "\n  Dialog: " + texts(dialog.getWindow().getDecorView());
        }
        // Toasts and notifications are printed as they change, even while the screen text stays
        // the same.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  Toast: " + ShadowToast.getTextOfLatestToast());
        }
        List<Notification> posted = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // A change in the count reprints every posted notification, not only the new one.
        if (posted.size() != notifications) {
            notifications = posted.size();
            for (Notification notification : posted) {
                System.out.println("  Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " - " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        // An unchanged summary writes no further snapshot.
        if (screen.equals(shown)) {
            return;
        }
        shown = screen;
        System.out.println(screen);
        // With no activity there is nothing to draw, so only App closed is printed.
        if (top == null) {
            return;
        }
        View decor = top.getWindow().getDecorView();
        // createBitmap needs a decor view already laid out to a non-zero size; the NATIVE graphics
        // mode makes draw render real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // A translucent black layer dims the activity, then the dialog window is drawn centred
            // over it, as a dialog shows on the phone.
            canvas.drawColor(0x99000000);
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // E.g. the third snapshot, taken on the dashboard, is target/screens/03-Dashboard.png;
        // past 99 the number simply grows to three digits.
        File file = new File("target/screens", String.format("%02d-%s.png", ++screens, top.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static String texts(View view) {
        // A hidden view adds nothing, and neither do its children, so text on gone or invisible
        // parts stays out of the summary.
        if (!view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Each non-empty TextView, buttons included, becomes one bracketed entry such as [Ok].
            return text.length() == 0 ? "" : "[" + text + "] ";
        }
        StringBuilder texts = new StringBuilder();
        // Any other group adds its children's texts depth first, in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
