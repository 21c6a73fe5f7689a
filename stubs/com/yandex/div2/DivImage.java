// Stand-in for DivKit's DivImage: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every validator here returns false for any value, unlike DivKit's, which accept values meeting
 * their rule.
 */
public class DivImage {
    public static boolean a(List value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean c(Long value) { return false; }
    public static boolean d(Double value) { return false; }
    public static boolean e(Long value) { return false; }
    public static boolean f(List value) { return false; }
    public static boolean g(List value) { return false; }
    public static boolean h(List value) { return false; }
    public static boolean i(List value) { return false; }
    public static boolean j(List value) { return false; }
    public static boolean k(String value) { return false; }
    public static boolean l(List value) { return false; }
    public static boolean m(Double value) { return false; }
    public static boolean n(List value) { return false; }
    public static boolean o(List value) { return false; }
    public static boolean p(String value) { return false; }
    public static boolean q(Long value) { return false; }
    public static boolean r(String value) { return false; }
    public static boolean s(List value) { return false; }
    public static boolean t(String value) { return false; }
    public static boolean u(List value) { return false; }
}
