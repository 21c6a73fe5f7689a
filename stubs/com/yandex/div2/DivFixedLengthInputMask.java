// Stand-in for DivKit's DivFixedLengthInputMask: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every check, including those in PatternElement, returns false for any input, unlike DivKit's
 * validators.
 */
public class DivFixedLengthInputMask {
    public static boolean a(String value) { return false; }
    public static boolean b(List value) { return false; }
    public static boolean c(String value) { return false; }
    public static boolean d(String value) { return false; }
    public static boolean e(String value) { return false; }

    public static class PatternElement {
        public static boolean a(String value) { return false; }
        public static boolean b(String value) { return false; }
        public static boolean c(String value) { return false; }
        public static boolean d(String value) { return false; }
    }
}
