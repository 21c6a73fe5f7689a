// Stand-in for DivKit's DivImageTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every validator here returns false for any value, unlike DivKit's, which accept valid values.
 */
public class DivImageTemplate {
    public static boolean b(List value) { return false; }
    public static boolean C(String value) { return false; }
    public static boolean D(String value) { return false; }
    public static boolean E(List value) { return false; }
    public static boolean f(Long value) { return false; }
    public static boolean g(List value) { return false; }
    public static boolean h(List value) { return false; }
    public static boolean i(List value) { return false; }
    public static boolean j(List value) { return false; }
    public static boolean l(Long value) { return false; }
    public static boolean n(String value) { return false; }
    public static boolean p(List value) { return false; }
    public static boolean s(String value) { return false; }
    public static boolean v(List value) { return false; }
    public static boolean w(List value) { return false; }
    public static boolean x(List value) { return false; }
}
