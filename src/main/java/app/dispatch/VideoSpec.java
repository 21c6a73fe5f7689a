/*
 * Holds a video's width, height, color depth and frame rate as an immutable value that converts to
 * an Android Bundle and compares by value. The four Bundle keys come from Counters.keyFor with
 * indexes 0 to 3, one per field, and are computed once when the class loads.
 */
package app.dispatch;

import android.os.Bundle;

import core.BundleConvertible;

import support.Counters;

public final class VideoSpec implements BundleConvertible {
    public final int width;
    public final int height;
    public final int colorDepth;
    public final float frameRate;
    public static final String KEY_WIDTH = Counters.keyFor(0);
    public static final String KEY_HEIGHT = Counters.keyFor(1);
    public static final String KEY_COLOR_DEPTH = Counters.keyFor(2);
    public static final String KEY_FRAME_RATE = Counters.keyFor(3);
    public VideoSpec(int width, int height, int colorDepth, float frameRate) {
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.frameRate = frameRate;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The three int fields go in with putInt and the frame rate with putFloat, so a reader
        // must use the matching getters.
        bundle.putInt(KEY_WIDTH, this.width);
        bundle.putInt(KEY_HEIGHT, this.height);
        bundle.putInt(KEY_COLOR_DEPTH, this.colorDepth);
        bundle.putFloat(KEY_FRAME_RATE, this.frameRate);
        return bundle;
    }

    @Override
    public final int hashCode() {
        // Int arithmetic wraps on overflow. Example: 1920x1080, depth 8, rate 0.0f (bits 0) gives
        // 2137, 67327, 2087145, then 64701495.
        return (((217 + this.width) * 31 + this.height) * 31 + this.colorDepth) * 31 + Float.floatToIntBits(this.frameRate);
    }

    @Override
    public final boolean equals(Object other) {
        boolean bool = true;
        if (this == other)
            return bool;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof VideoSpec))
            return false;
        VideoSpec videoSpec = (VideoSpec) other;
        // All four fields must match; frameRate is compared as hashCode reads it, so NaN equals NaN.
        if (this.width != videoSpec.width || this.height != videoSpec.height || this.colorDepth != videoSpec.colorDepth || Float.compare(this.frameRate, videoSpec.frameRate) != 0)
            bool = false;
        return bool;
    }
}
