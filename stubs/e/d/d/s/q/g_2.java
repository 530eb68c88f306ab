package e.d.d.s.q;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Replacement for the fetch: when the last fetch is older than the interval, an HTTP GET of a JSON
 * object of key to value from the address in the system property remote.config.url; else the values
 * it has. No address, no answer or bad JSON fails the task.
 */
public class g_2 implements Continuation<f_2, Task<f_2>> {
    public static final String URL_PROPERTY = "remote.config.url";
    private final k_2 handler;
    private final long intervalSeconds;

    public g_2(k_2 handler, long intervalSeconds) {
        this.handler = handler;
        this.intervalSeconds = intervalSeconds;
    }

    @Override
    public Task<f_2> a(Task<f_2> cached) throws Exception {
        long lastFetch = handler.h.a.getLong("last_fetch_time_in_millis", -1L);
        // Within the interval the cache is returned even when empty, as after a restart;
        // Firebase's cache is on disk.
        if (lastFetch >= 0 && System.currentTimeMillis() - lastFetch < intervalSeconds * 1000) {
            return cached;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(URL_PROPERTY)).openConnection();
        int timeout = (int) (handler.h.a.getLong("fetch_timeout_in_seconds", 60L) * 1000);
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        f_2.b builder = f_2.b();
        try (InputStream in = connection.getInputStream()) {
            builder.a = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        f_2 fetched = builder.a();
        handler.f.c(fetched);
        handler.h.a.edit().putLong("last_fetch_time_in_millis", System.currentTimeMillis()).apply();
        return Tasks.e(fetched);
    }
}
