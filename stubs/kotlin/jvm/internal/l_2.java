// Stand-in for the obfuscated Kotlin intrinsics class that the library fragments call (null checks); also the base of reserved.*.
package kotlin.jvm.internal;

public class l_2 {

    public static String i0(String parameter) {
        return "Parameter specified as non-null is null: " + parameter;
    }

    public static void A0(String className, Throwable throwable) {
    }

    public static void c0(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
