package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for the consent service's debug settings (User Messaging Platform, not rebuilt here).
 * The stand-in has no test geography to apply, so the settings are not kept.
 */
public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
