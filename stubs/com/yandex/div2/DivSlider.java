// Stand-in for DivKit's DivSlider: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivSlider {
    public static boolean b(String v) { return false; }
    public static boolean d(List v) { return false; }
    public static boolean e(String v) { return false; }
    public static boolean o(Long v) { return false; }
    public static boolean q(Double v) { return false; }
    public static boolean r(String v) { return false; }
    public static boolean t(Long v) { return false; }
}
