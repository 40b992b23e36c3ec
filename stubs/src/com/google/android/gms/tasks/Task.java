// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), not served
// here. Every task is already complete when a stand-in returns it (see Tasks).
package com.google.android.gms.tasks;

import android.app.Activity;

import androidx.annotation.Nullable;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    @Nullable
    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);
}
