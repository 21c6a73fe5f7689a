// Stand-in for DivKit's DivSeparator: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every validator here returns false for any value, unlike DivKit's.
 */
public class DivSeparator {
    public static boolean a(Long value) { return false; }
    public static boolean d(List value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean f(List value) { return false; }
    public static boolean g(String value) { return false; }
    public static boolean h(Double value) { return false; }
    public static boolean j(List value) { return false; }
    public static boolean m(Long value) { return false; }
    public static boolean o(Double value) { return false; }
}
