// Stand-in for Kotlin's obfuscated property-reference class built for a delegated option getter.
package kotlin.jvm.internal;

public class t_2 {
    public t_2(kotlin.reflect.KClass<?> owner, String name, String signature) {
    }
}
