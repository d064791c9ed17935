package com.google.android.ump;

/** Stand-in: with no consent service here, these settings change nothing. */
public class ConsentRequestParameters {
    public static class Builder {
        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            // Drops the settings that the real builder keeps.
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
