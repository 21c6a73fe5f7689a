// Stand-in for DivKit's DivGifImage: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivGifImage {
    public static boolean a(Long v) { return false; }
    public static boolean b(Double v) { return false; }
    public static boolean c(List v) { return false; }
    public static boolean d(String v) { return false; }
    public static boolean e(List v) { return false; }
    public static boolean f(String v) { return false; }
    public static boolean g(Long v) { return false; }
    public static boolean h(List v) { return false; }
    public static boolean i(Long v) { return false; }
    public static boolean j(List v) { return false; }
    public static boolean k(List v) { return false; }
    public static boolean l(List v) { return false; }
    public static boolean m(List v) { return false; }
    public static boolean n(Long v) { return false; }
    public static boolean o(String v) { return false; }
    public static boolean p(List v) { return false; }
    public static boolean q(Double v) { return false; }
    public static boolean r(List v) { return false; }
    public static boolean s(List v) { return false; }
    public static boolean t(String v) { return false; }
}
