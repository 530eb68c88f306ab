package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Replacement for the task library's executors. */
public final class TaskExecutors {
    /** The main thread. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
