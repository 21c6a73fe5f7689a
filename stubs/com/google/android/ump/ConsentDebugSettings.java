// Stand-in for Google UMP's debug settings.
package com.google.android.ump;

import android.content.Context;

/**
 * Builder setters discard their values, so built settings carry none.
 */
public class ConsentDebugSettings {
    public static class Builder {
        public Builder(Context context) {}
        public Builder setDebugGeography(int geography) { return this; }
        public Builder setForceTesting(boolean force) { return this; }
        public Builder addTestDeviceHashedId(String id) { return this; }
        public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
    }

    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }
}
