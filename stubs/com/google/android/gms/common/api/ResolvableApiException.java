package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

/**
 * Stand-in for a Google Play services failure the user could resolve (not rebuilt here). The
 * stand-ins never raise one; there is no resolution screen to show.
 */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(int statusCode) {
        super(statusCode);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Always throws, whereas Play services starts the screen that lets the user resolve the
        // failure.
        throw new IntentSender.SendIntentException("No resolution is available");
    }
}
