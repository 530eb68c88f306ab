package com.google.android.gms.tasks;

import e.d.b.c.j.s;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Replacement for the task library's factory of tasks. */
public final class Tasks {
    /** Runs the callable on the executor. */
    public static <T> Task<T> c(Executor executor, Callable<T> callable) {
        s<T> task = new s<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception ex) {
                task.setException(ex);
            }
        });
        return task;
    }

    /** A task complete with the result. */
    public static <T> Task<T> e(T result) {
        s<T> task = new s<>();
        task.setResult(result);
        return task;
    }
}
