// Stand-in for DivKit's DivGallery: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Each of these Long, Double, String and List checks returns false for any argument, so no value
 * ever passes, unlike DivKit's validators, which accept values inside their allowed range.
 */
public class DivGallery {
    public static boolean a(Long value) { return false; }
    public static boolean b(Double value) { return false; }
    public static boolean c(Long value) { return false; }
    public static boolean d(Long value) { return false; }
    public static boolean e(String value) { return false; }
    public static boolean f(Long value) { return false; }
    public static boolean g(List value) { return false; }
    public static boolean h(Long value) { return false; }
    public static boolean i(String value) { return false; }
    public static boolean j(Long value) { return false; }
    public static boolean k(List value) { return false; }
    public static boolean l(Long value) { return false; }
    public static boolean m(List value) { return false; }
    public static boolean n(List value) { return false; }
    public static boolean o(List value) { return false; }
    public static boolean p(Long value) { return false; }
    public static boolean q(List value) { return false; }
    public static boolean r(Long value) { return false; }
    public static boolean s(Long value) { return false; }
    public static boolean t(List value) { return false; }
    public static boolean u(Long value) { return false; }
    public static boolean v(Long value) { return false; }
    public static boolean w(Double value) { return false; }
    public static boolean x(List value) { return false; }
}
