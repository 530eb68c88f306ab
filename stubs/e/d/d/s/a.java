package e.d.d.s;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import e.d.d.s.q.f_2;

/** Replacement for the continuation after the defaults are put: nothing more to do. */
public class a implements SuccessContinuation<f_2, Void> {
    public static final a a = new a();

    @Override
    public Task<Void> a(f_2 defaults) {
        return Tasks.e(null);
    }
}
