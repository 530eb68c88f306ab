package com.google.android.gms.tasks;

/** Replacement for the task library's continuation. */
public interface Continuation<T, R> {
    R a(Task<T> task) throws Exception;
}
