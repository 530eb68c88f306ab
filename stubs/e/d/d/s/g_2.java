package e.d.d.s;

import android.content.Context;

import e.d.d.s.q.ConfigCache;
import e.d.d.s.q.f_2;
import e.d.d.s.q.k_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Replacement for the remote config: defaults, fetched values (in the fetch handler) and activated
 * values. A key reads its activated value, else its default, else "".
 */
public class g_2 {
    public final Context a;
    public final Executor c = Executors.newFixedThreadPool(2);
    /** The defaults. */
    public final ConfigCache f = new ConfigCache();
    public final k_2 g;
    final ConfigCache activated = new ConfigCache();

    public g_2(Context context) {
        a = context;
        g = new k_2(context, c);
    }

    public String b(String key) {
        for (f_2 container : new f_2[] {activated.value(), f.value()}) {
            if (container != null && container.a.has(key)) {
                return container.a.optString(key);
            }
        }
        return "";
    }

    /** The value as a long, 0 when absent or not a number. */
    public long a(String key) {
        // A non-numeric activated value gives 0; Firebase tries the default instead.
        try {
            return Long.parseLong(b(key).trim());
        } catch (NumberFormatException ex) {
            return 0L;
        }
    }
}
