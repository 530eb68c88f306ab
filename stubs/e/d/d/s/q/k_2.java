package e.d.d.s.q;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

/** Replacement for the remote config's fetch handler; q.g_2 does its fetch. */
public class k_2 {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long j = 12 * 60 * 60;
    public final Metadata h;
    /** The fetched values. */
    public final ConfigCache f = new ConfigCache();
    public final Executor c;

    public k_2(Context context, Executor executor) {
        h = new Metadata(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
        c = executor;
    }

    public static class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            a = preferences;
        }
    }
}
