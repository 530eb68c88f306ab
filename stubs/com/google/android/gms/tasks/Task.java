package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.concurrent.Executor;

/** Replacement for the task library's task: a result or a failure that arrives later. */
public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract T getResult();

    /** Continues with the task that the continuation makes, run on the executor. */
    public abstract <R> Task<R> g(Executor executor, Continuation<T, Task<R>> continuation);

    /** On success, continues with the task that the continuation makes; a failure passes on. */
    public abstract <R> Task<R> n(SuccessContinuation<T, R> continuation);

    /** As n, with the continuation run on the executor. */
    public abstract <R> Task<R> o(Executor executor, SuccessContinuation<T, R> continuation);

    /** Calls the listener on the main thread once the task is complete. */
    public abstract Task<T> b(Activity activity, OnCompleteListener<T> listener);
}
