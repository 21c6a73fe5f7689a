// Stand-in for DivKit's DivTooltip: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivTooltip {
    public static boolean a(String value) { return false; }
    public static boolean b(String value) { return false; }
    public static boolean c(Long value) { return false; }
    public static boolean d(Long value) { return false; }
}
