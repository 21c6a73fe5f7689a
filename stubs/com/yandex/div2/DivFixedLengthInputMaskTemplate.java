// Stand-in for DivKit's DivFixedLengthInputMaskTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every check here and in PatternElementTemplate rejects any input, unlike DivKit's, which accept
 * valid values.
 */
public class DivFixedLengthInputMaskTemplate {
    public static boolean a(List value) { return false; }
    public static boolean b(String value) { return false; }
    public static boolean c(String value) { return false; }
    public static boolean d(List value) { return false; }
    public static boolean e(String value) { return false; }
    public static boolean f(String value) { return false; }

    public static class PatternElementTemplate {
        public static boolean a(String value) { return false; }
        public static boolean b(String value) { return false; }
        public static boolean c(String value) { return false; }
        public static boolean d(String value) { return false; }
    }
}
