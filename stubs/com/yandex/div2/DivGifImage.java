// Stand-in for DivKit's DivGifImage: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * All of these validators return false whatever Long, Double, String or List they receive, unlike
 * DivKit's, which accept values that meet their constraints.
 */
public class DivGifImage {
    public static boolean a(Long value) { return false; }
    public static boolean b(Double value) { return false; }
    public static boolean c(List value) { return false; }
    public static boolean d(String value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean f(String value) { return false; }
    public static boolean g(Long value) { return false; }
    public static boolean h(List value) { return false; }
    public static boolean i(Long value) { return false; }
    public static boolean j(List value) { return false; }
    public static boolean k(List value) { return false; }
    public static boolean l(List value) { return false; }
    public static boolean m(List value) { return false; }
    public static boolean n(Long value) { return false; }
    public static boolean o(String value) { return false; }
    public static boolean p(List value) { return false; }
    public static boolean q(Double value) { return false; }
    public static boolean r(List value) { return false; }
    public static boolean s(List value) { return false; }
    public static boolean t(String value) { return false; }
}
