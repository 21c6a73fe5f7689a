// Stand-in for DivKit's DivChangeSetTransitionTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivChangeSetTransitionTemplate {
    /**
     * Both reject every list, unlike DivKit's, which accept valid ones.
     */
    public static boolean a(List value) { return false; }
    public static boolean b(List value) { return false; }
}
