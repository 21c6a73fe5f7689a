// Stand-in for an ExoPlayer Cue: the keys and constructor MediaValidators uses, plain.
package text;

import android.graphics.Bitmap;
import android.text.Layout;
import media.BundleValue;

public class Caption implements BundleValue {
    /**
     * Every key stays null here, while ExoPlayer's Cue gives each a distinct fixed string.
     */
    public static String KEY_TEXT, KEY_TEXT_ALIGNMENT, KEY_MULTI_ROW_ALIGNMENT, KEY_BITMAP, KEY_LINE, KEY_LINE_TYPE, KEY_LINE_ANCHOR, KEY_POSITION,
            KEY_POSITION_ANCHOR, KEY_TEXT_SIZE, KEY_TEXT_SIZE_TYPE, KEY_SIZE, KEY_BITMAP_HEIGHT, KEY_WINDOW_COLOR, KEY_WINDOW_COLOR_SET,
            KEY_VERTICAL_TYPE, KEY_SHEAR_DEGREES;

    public Caption(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap, float line, int lineType,
            int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize, float size, float bitmapHeight,
            boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) { }
}
