// Stand-in for DivKit's DivFocusTemplate: only the static validators that validators/* call, plain.
package com.yandex.div2;

import java.util.List;

/**
 * In this stub the six list checks and the ten NextFocusIdsTemplate string checks reject every
 * input, null included, unlike DivKit's validators, which pass valid values.
 */
public class DivFocusTemplate {
    public static boolean a(List value) { return false; }
    public static boolean b(List value) { return false; }
    public static boolean c(List value) { return false; }
    public static boolean d(List value) { return false; }
    public static boolean e(List value) { return false; }
    public static boolean f(List value) { return false; }

    public static class NextFocusIdsTemplate {
        public static boolean a(String value) { return false; }
        public static boolean b(String value) { return false; }
        public static boolean c(String value) { return false; }
        public static boolean d(String value) { return false; }
        public static boolean e(String value) { return false; }
        public static boolean f(String value) { return false; }
        public static boolean g(String value) { return false; }
        public static boolean h(String value) { return false; }
        public static boolean i(String value) { return false; }
        public static boolean j(String value) { return false; }
    }
}
