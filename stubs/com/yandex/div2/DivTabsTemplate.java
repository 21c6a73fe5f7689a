// Stand-in for DivKit's DivTabsTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every validator here returns false for any value, unlike DivKit's, which accept valid values.
 */
public class DivTabsTemplate {
    public static boolean e(List value) { return false; }
    public static boolean h(Long value) { return false; }
    public static boolean i(List value) { return false; }
    public static boolean o(List value) { return false; }
    public static boolean p(List value) { return false; }
    public static boolean t(Long value) { return false; }
    public static boolean v(List value) { return false; }
    public static boolean x(List value) { return false; }

    /**
     * These nested validators also always return false.
     */
    public static class ItemTemplate {
        public static boolean a(String value) { return false; }
        public static boolean b(String value) { return false; }
    }

    /**
     * These nested validators also always return false, unlike DivKit's.
     */
    public static class TabTitleStyleTemplate {
        public static boolean a(Long value) { return false; }
        public static boolean b(Long value) { return false; }
        public static boolean c(Long value) { return false; }
        public static boolean d(Long value) { return false; }
        public static boolean e(String value) { return false; }
        public static boolean f(Long value) { return false; }
        public static boolean g(Long value) { return false; }
        public static boolean h(Long value) { return false; }
        public static boolean i(String value) { return false; }
        public static boolean j(Long value) { return false; }
        public static boolean k(Long value) { return false; }
        public static boolean l(Long value) { return false; }
    }
}
