// Stand-in access to TextInputLayout's non-public text-change members, which the merged watcher in SearchTextWatcher uses.
package com.google.android.material.textfield;

import android.text.Editable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads private TextInputLayout flags and calls its private methods by reflection, each call
 * looking the member up again; updateCounter alone is called directly.
 */
public final class TextInputLayoutInternals {
    private TextInputLayoutInternals() {
    }

    public static boolean isRestoringSavedState(TextInputLayout layout) {
        return flag(layout, "restoringSavedState");
    }

    public static boolean isPlaceholderEnabled(TextInputLayout layout) {
        return flag(layout, "placeholderEnabled");
    }

    public static void updateLabelState(TextInputLayout layout, boolean animate, boolean force) {
        call(layout, "updateLabelState", new Class<?>[] {boolean.class, boolean.class}, animate, force);
    }

    public static void updateCounter(TextInputLayout layout, Editable text) {
        layout.updateCounter(text);
    }

    public static void updatePlaceholderText(TextInputLayout layout, Editable text) {
        call(layout, "updatePlaceholderText", new Class<?>[] {Editable.class}, text);
    }

    private static boolean flag(TextInputLayout layout, String name) {
        try {
            Field field = TextInputLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            // Any lookup or access failure surfaces as an unchecked IllegalStateException wrapping
            // the cause.
            throw new IllegalStateException(e);
        }
    }

    private static void call(TextInputLayout layout, String name, Class<?>[] types, Object... args) {
        try {
            Method method = TextInputLayout.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(layout, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
