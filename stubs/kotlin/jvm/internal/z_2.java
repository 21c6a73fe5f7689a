// Stand-in for Kotlin's obfuscated Ref.ObjectRef (a mutable holder captured by a coroutine).
package kotlin.jvm.internal;

public class z_2 {
    public Object a;
}
