package e.d.b.b;

import com.google.android.exoplayer2.source.TrackGroupArray;

import e.d.b.b.j1.g_2;

/** Stand-in for the listener's default methods: each does nothing. */
public final class q0 {
    public static void a(p0.b listener, boolean isPlaying) {
    }

    public static void b(p0.b listener, boolean isLoading) {
    }

    public static void c(p0.b listener, n0 parameters) {
    }

    public static void d(p0.b listener, int reason) {
    }

    public static void f(p0.b listener, int reason) {
    }

    public static void g(p0.b listener, int repeatMode) {
    }

    public static void h(p0.b listener) {
    }

    public static void i(p0.b listener, boolean enabled) {
    }

    public static void j(p0.b listener, x0 timeline, int reason) {
    }

    public static void k(p0.b listener, x0 timeline, Object manifest, int reason) {
    }

    public static void l(p0.b listener, TrackGroupArray trackGroups, g_2 trackSelections) {
    }
}
