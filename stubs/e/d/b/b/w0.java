package e.d.b.b;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import e.d.b.b.h1.v;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Plain stand-in for the media player, a renderer: it decodes and draws nothing. A prepared source
 * with a usable URL becomes ready and ends after PLAY_MS of playing; one without fails. Events reach
 * the held listeners on the main looper, and none after release.
 */
public class w0 {
    public static final long PLAY_MS = 10000L;
    public final Listeners c = new Listeners();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::end;
    private boolean playWhenReady;
    private boolean ready;
    private long positionMs;
    private long startedAt;

    public static class Listeners {
        public final CopyOnWriteArrayList<s.a> h = new CopyOnWriteArrayList<>();
    }

    /** Prepares the source. */
    public void j(v source) {
        Uri uri = source.uri;
        if (uri.getScheme() == null || uri.getHost() == null) {
            handler.post(() -> send(listener -> listener.onPlayerError(new a0())));
        } else {
            handler.post(() -> {
                ready = true;
                send(listener -> listener.onPlayerStateChanged(playWhenReady, 3));
                schedule();
            });
        }
    }

    /** Sets play-when-ready. */
    public void c0(boolean play) {
        if (ready && playWhenReady) {
            positionMs += SystemClock.uptimeMillis() - startedAt;
        }
        playWhenReady = play;
        schedule();
    }

    public void j0(boolean play) {
        c0(play);
    }

    /** The current window index. */
    public int h() {
        return 0;
    }

    /** Seeks. */
    public void f0(int window, long position) {
        positionMs = position;
        schedule();
    }

    /** Releases the player. */
    public void c() {
        ready = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Checks that the player is called on its own thread. */
    public void v() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    private void schedule() {
        handler.removeCallbacks(end);
        if (ready && playWhenReady) {
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(end, Math.max(0L, PLAY_MS - positionMs));
        }
    }

    private void end() {
        ready = false;
        positionMs = PLAY_MS;
        send(listener -> listener.onPlayerStateChanged(playWhenReady, 4));
    }

    private void send(Consumer<p0.b> event) {
        for (s.a holder : c.h) {
            event.accept(holder.listener);
        }
    }
}
