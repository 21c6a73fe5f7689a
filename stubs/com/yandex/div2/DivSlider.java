// Stand-in for DivKit's DivSlider: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * Every validator here returns false for any value, unlike DivKit's.
 */
public class DivSlider {
    public static boolean b(String value) { return false; }
    public static boolean d(List value) { return false; }
    public static boolean e(String value) { return false; }
    public static boolean o(Long value) { return false; }
    public static boolean q(Double value) { return false; }
    public static boolean r(String value) { return false; }
    public static boolean t(Long value) { return false; }
}
