// Stand-in for DivKit's DivImageTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivImageTemplate {
    public static boolean b(List v) { return false; }
    public static boolean C(String v) { return false; }
    public static boolean D(String v) { return false; }
    public static boolean E(List v) { return false; }
    public static boolean f(Long v) { return false; }
    public static boolean g(List v) { return false; }
    public static boolean h(List v) { return false; }
    public static boolean i(List v) { return false; }
    public static boolean j(List v) { return false; }
    public static boolean l(Long v) { return false; }
    public static boolean n(String v) { return false; }
    public static boolean p(List v) { return false; }
    public static boolean s(String v) { return false; }
    public static boolean v(List v) { return false; }
    public static boolean w(List v) { return false; }
    public static boolean x(List v) { return false; }
}
