package e.d.d.s;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import e.d.d.s.q.f_2;

/** Replacement for the continuation after a fetch: the values stay fetched until activated. */
public class e_2 implements SuccessContinuation<f_2, Void> {
    public static final e_2 a = new e_2();

    @Override
    public Task<Void> a(f_2 fetched) {
        return Tasks.e(null);
    }
}
