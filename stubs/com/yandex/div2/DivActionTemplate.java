// Stand-in for DivKit's DivActionTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

public class DivActionTemplate {

    public static class MenuItemTemplate {
        /**
         * These reject every value; DivKit's own checks pass values that meet their rule.
         */
        public static boolean b(String value) { return false; }
        public static boolean c(String value) { return false; }
        public static boolean d(List value) { return false; }
    }
}
