// Stand-in for DivKit's DivImageBackground: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivImageBackground {
    public static boolean a(List v) { return false; }
    public static boolean b(Double v) { return false; }
    public static boolean c(Double v) { return false; }
}
