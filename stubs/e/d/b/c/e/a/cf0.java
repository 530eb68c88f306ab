package e.d.b.c.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.zzzd;

/** Stand-in for the ad SDK's completion task: marks initialisation done and completes the listeners. */
public class cf0 implements Runnable {
    private final zzzd manager;

    public cf0(zzzd manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager.b) {
            manager.d_4 = false;
            manager.e_4 = true;
            for (OnInitializationCompleteListener listener : manager.a_4) {
                listener.a(manager.a());
            }
            manager.a_4.clear();
        }
    }
}
