/*
 * A task finished once by setResult or setException; callbacks queued earlier then run on their
 * executors.
 */
package e.d.b.c.j;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Replacement for the task library's task implementation. */
public final class s<T> extends Task<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized T getResult() {
        // Unlike the Play services Task, which throws when the task is unfinished or failed, this
        // returns the stored result, null in those cases.
        return result;
    }

    @Override
    public <R> Task<R> g(Executor executor, Continuation<T, Task<R>> continuation) {
        s<R> next = new s<>();
        whenComplete(executor, () -> {
            try {
                next.follow(continuation.a(this));
            } catch (Exception ex) {
                next.setException(ex);
            }
        });
        return next;
    }

    @Override
    public <R> Task<R> n(SuccessContinuation<T, R> continuation) {
        return o(Runnable::run, continuation);
    }

    @Override
    public <R> Task<R> o(Executor executor, SuccessContinuation<T, R> continuation) {
        return g(executor, task -> {
            if (exception != null) {
                throw exception;
            }
            return continuation.a(result);
        });
    }

    @Override
    public Task<T> b(Activity activity, OnCompleteListener<T> listener) {
        whenComplete(TaskExecutors.a, () -> listener.onComplete(this));
        return this;
    }

    private void complete(T result, Exception exception) {
        List<Runnable> actions;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    private void follow(Task<T> task) {
        s<T> source = (s<T>) task;
        source.whenComplete(Runnable::run, () -> complete(source.result, source.exception));
    }
}
