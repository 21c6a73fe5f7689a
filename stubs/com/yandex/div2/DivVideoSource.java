// Stand-in for DivKit's DivVideoSource: only the static validators that validators/* call, plain.
package com.yandex.div2;

public class DivVideoSource {

    public static class Resolution {
        public static boolean a(Long v) { return false; }
        public static boolean b(Long v) { return false; }
        public static boolean c(Long v) { return false; }
        public static boolean d(Long v) { return false; }
    }
}
