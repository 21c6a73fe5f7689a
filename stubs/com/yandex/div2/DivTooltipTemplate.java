// Stand-in for DivKit's DivTooltipTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivTooltipTemplate {
    public static boolean a(String v) { return false; }
    public static boolean b(String v) { return false; }
    public static boolean c(Long v) { return false; }
    public static boolean d(Long v) { return false; }
}
