// Stand-in for DivKit's DivWrapContentSize: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivWrapContentSize {

    public static class ConstraintSize {
        public static boolean a(Long value) { return false; }
        public static boolean b(Long value) { return false; }
    }
}
