package com.google.android.gms.tasks;

/** Replacement for the task library's completion listener. */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
