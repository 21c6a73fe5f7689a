// Stand-in for DivKit's DivAnimation: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivAnimation {
    public static boolean a(List v) { return false; }
    public static boolean b(Long v) { return false; }
    public static boolean c(Long v) { return false; }
    public static boolean d(Long v) { return false; }
    public static boolean e(Long v) { return false; }
}
