// Stand-in for DivKit's DivAnimation: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivAnimation {
    /**
     * Every check here returns false; DivKit's pass values that satisfy their rule.
     */
    public static boolean a(List value) { return false; }
    public static boolean b(Long value) { return false; }
    public static boolean c(Long value) { return false; }
    public static boolean d(Long value) { return false; }
    public static boolean e(Long value) { return false; }
}
