// Stand-in for DivKit's DivTrigger: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivTrigger {
    public static boolean a(List value) { return false; }
}
