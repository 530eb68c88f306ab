package com.google.android.gms.tasks;

/** Replacement for the task library's continuation of a successful task. */
public interface SuccessContinuation<T, R> {
    Task<R> a(T result) throws Exception;
}
