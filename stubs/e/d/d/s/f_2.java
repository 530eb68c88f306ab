package e.d.d.s;

import java.util.concurrent.Callable;

/** Replacement for the task that applies the settings: the fetch handler reads its time-out. */
public class f_2 implements Callable<Void> {
    private final g_2 config;
    private final l_2 settings;

    public f_2(g_2 config, l_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    /**
     * Only the time-out is stored; Firebase also stores the minimum fetch interval.
     */
    @Override
    public Void call() {
        config.g.h.a.edit().putLong("fetch_timeout_in_seconds", settings.a).apply();
        return null;
    }
}
