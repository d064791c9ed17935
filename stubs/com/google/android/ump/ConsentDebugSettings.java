package com.google.android.ump;

import android.content.Context;

/** Stand-in: with no consent service here, these settings change nothing. */
public class ConsentDebugSettings {
    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            // Ignores the geography, which the real builder keeps.
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
