// Stand-in for DivKit's DivContainer: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Each of these validators returns false for any value, null included, so every value fails,
 * unlike DivKit's, which accept in-range values.
 */
public class DivContainer {
    public static boolean a(Long value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean c(List value) { return false; }
    public static boolean d(String value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean f(Double value) { return false; }
    public static boolean g(List value) { return false; }
    public static boolean h(List value) { return false; }
    public static boolean i(Long value) { return false; }
    public static boolean j(List value) { return false; }
    public static boolean k(List value) { return false; }
    public static boolean l(List value) { return false; }
    public static boolean m(List value) { return false; }
    public static boolean n(String value) { return false; }
    public static boolean o(List value) { return false; }
    public static boolean p(Double value) { return false; }
    public static boolean q(List value) { return false; }
    public static boolean r(List value) { return false; }
    public static boolean s(Long value) { return false; }
}
