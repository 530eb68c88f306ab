package e.d.d.s;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import e.d.d.s.q.f_2;

/** Replacement for the activation: the fetched values become the active ones; true when they are new. */
public class c_2 implements SuccessContinuation<Void, Boolean> {
    private final g_2 config;

    public c_2(g_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> a(Void unused) {
        f_2 fetched = config.g.f.value();
        if (fetched == null || fetched == config.activated.value()) {
            return Tasks.e(false);
        }
        config.activated.c(fetched);
        return Tasks.e(true);
    }
}
