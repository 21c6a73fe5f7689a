// Stand-in for Kotlin's obfuscated Reflection class (property reference factory); only an unreachable outline calls it.
package kotlin.jvm.internal;

public class a0_2 {
    public static ic.l_2 b(p_2 reference) {
        return null;
    }
}
