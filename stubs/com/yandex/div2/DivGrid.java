// Stand-in for DivKit's DivGrid: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Each validator here returns false for any Double, Long, String or List, null included, so every
 * value is rejected, unlike DivKit's validators, which accept valid ones.
 */
public class DivGrid {
    public static boolean a(Double value) { return false; }
    public static boolean b(List value) { return false; }
    public static boolean c(List value) { return false; }
    public static boolean d(List value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean f(Long value) { return false; }
    public static boolean g(List value) { return false; }
    public static boolean h(String value) { return false; }
    public static boolean i(Long value) { return false; }
    public static boolean j(Double value) { return false; }
    public static boolean k(Long value) { return false; }
    public static boolean l(List value) { return false; }
    public static boolean m(Long value) { return false; }
    public static boolean n(String value) { return false; }
    public static boolean o(List value) { return false; }
    public static boolean p(Long value) { return false; }
    public static boolean q(List value) { return false; }
    public static boolean r(List value) { return false; }
    public static boolean s(Long value) { return false; }
    public static boolean t(List value) { return false; }
    public static boolean u(List value) { return false; }
}
