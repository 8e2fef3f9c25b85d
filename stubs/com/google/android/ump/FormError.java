package com.google.android.ump;

/**
 * Stand-in for the consent service's error (User Messaging Platform, not rebuilt here).
 */
public class FormError {
    public FormError(String message) {
    }
}
