package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the store's billing library (Google Play Billing, not rebuilt here). The store
 * cannot be reached, so nothing is ever bought: every product answers unpaid and a purchase flow
 * ends without a purchase. Only a test may record a purchase, through setPurchasedForTest.
 */
public class BillingClient {
    private static boolean purchasedForTest;

    public BillingClient(Context context) {
    }

    public boolean isPurchased(String productId) {
        // One shared flag answers for every product id, while the store tracks purchases per
        // product.
        return purchasedForTest;
    }

    /** Returns whether the product was bought; the stand-in has no store to buy from. */
    public boolean launchBillingFlow(Activity activity, String productId) {
        return false;
    }

    public static void setPurchasedForTest(boolean purchased) {
        purchasedForTest = purchased;
    }
}
