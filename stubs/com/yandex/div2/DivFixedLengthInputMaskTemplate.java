// Stand-in for DivKit's DivFixedLengthInputMaskTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivFixedLengthInputMaskTemplate {
    public static boolean a(List v) { return false; }
    public static boolean b(String v) { return false; }
    public static boolean c(String v) { return false; }
    public static boolean d(List v) { return false; }
    public static boolean e(String v) { return false; }
    public static boolean f(String v) { return false; }

    public static class PatternElementTemplate {
        public static boolean a(String v) { return false; }
        public static boolean b(String v) { return false; }
        public static boolean c(String v) { return false; }
        public static boolean d(String v) { return false; }
    }
}
