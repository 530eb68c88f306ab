package e.d.d.s.q;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Replacement for the remote config's cache of one container of values, held in memory. */
public class ConfigCache {
    private volatile f_2 container;

    public f_2 value() {
        return container;
    }

    /** Gets the container. */
    public Task<f_2> b() {
        return Tasks.e(container);
    }

    /** Puts the container. */
    public Task<f_2> c(f_2 container) {
        this.container = container;
        return Tasks.e(container);
    }
}
