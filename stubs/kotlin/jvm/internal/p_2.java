// Stand-in for Kotlin's obfuscated property-reference implementation; only an unreachable outline builds one.
package kotlin.jvm.internal;

public class p_2 {
    public p_2(Class<?> owner, String name, String signature) {
    }
}
