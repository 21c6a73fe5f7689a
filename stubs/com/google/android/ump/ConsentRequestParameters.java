// Stand-in for Google UMP's request parameters.
package com.google.android.ump;

/**
 * Builder setters ignore their values.
 */
public class ConsentRequestParameters {
    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) { return this; }
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
