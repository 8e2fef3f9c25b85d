package com.google.android.ump;

/**
 * Stand-in for the consent service's request parameters (User Messaging Platform, not rebuilt
 * here). The stand-in asks no server, so the parameters are not kept.
 */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
