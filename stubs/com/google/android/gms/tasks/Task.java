package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Stand-in for Google Play services' asynchronous task (not rebuilt here): the stand-ins answer at
 * once, so a task is already complete and its listeners run when they are added.
 */
public class Task<T> {
    private final T result;
    private final Exception failure;

    public Task(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        if (failure == null) {
            // Runs at once, ignoring the activity; Play services posts to the main thread, scoped
            // to the activity.
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (failure != null) {
            listener.onFailure(failure);
        }
        return this;
    }
}
