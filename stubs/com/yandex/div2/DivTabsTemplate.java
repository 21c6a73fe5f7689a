// Stand-in for DivKit's DivTabsTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivTabsTemplate {
    public static boolean e(List v) { return false; }
    public static boolean h(Long v) { return false; }
    public static boolean i(List v) { return false; }
    public static boolean o(List v) { return false; }
    public static boolean p(List v) { return false; }
    public static boolean t(Long v) { return false; }
    public static boolean v(List v) { return false; }
    public static boolean x(List v) { return false; }

    public static class ItemTemplate {
        public static boolean a(String v) { return false; }
        public static boolean b(String v) { return false; }
    }

    public static class TabTitleStyleTemplate {
        public static boolean a(Long v) { return false; }
        public static boolean b(Long v) { return false; }
        public static boolean c(Long v) { return false; }
        public static boolean d(Long v) { return false; }
        public static boolean e(String v) { return false; }
        public static boolean f(Long v) { return false; }
        public static boolean g(Long v) { return false; }
        public static boolean h(Long v) { return false; }
        public static boolean i(String v) { return false; }
        public static boolean j(Long v) { return false; }
        public static boolean k(Long v) { return false; }
        public static boolean l(Long v) { return false; }
    }
}
