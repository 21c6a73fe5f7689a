// Stand-in for DivKit's DivFocus: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivFocus {
    public static boolean a(List v) { return false; }
    public static boolean b(List v) { return false; }
    public static boolean c(List v) { return false; }

    public static class NextFocusIds {
        public static boolean a(String v) { return false; }
        public static boolean b(String v) { return false; }
        public static boolean c(String v) { return false; }
        public static boolean d(String v) { return false; }
        public static boolean e(String v) { return false; }
        public static boolean f(String v) { return false; }
        public static boolean g(String v) { return false; }
        public static boolean h(String v) { return false; }
        public static boolean i(String v) { return false; }
        public static boolean j(String v) { return false; }
    }
}
