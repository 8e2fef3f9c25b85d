package com.google.android.ump;

import android.app.Activity;

/**
 * Stand-in for the consent service's form (User Messaging Platform, not rebuilt here).
 */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
