package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' task failure listener (not rebuilt here).
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
