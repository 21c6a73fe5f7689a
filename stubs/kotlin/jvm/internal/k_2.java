// Stand-in for an obfuscated Kotlin stdlib internal class: the base of executor/* and a holder of merged static helpers.
package kotlin.jvm.internal;

public class k_2 {
    /** Contributed descriptors of a scope; the stand-in scopes hold none. */
    public static java.util.Collection<Object> z0(Object scope, Object kindFilter, int mask) {
        return java.util.Collections.emptyList();
    }

    /** Replaces the arguments of a type; the stand-in types carry no arguments. */
    public static types.PlainType W0(Object type, java.util.List<?> arguments, Object annotations, int mask) {
        return (types.PlainType) type;
    }

    /** An asynchronous handler on the looper (HandlerCompat.createAsync); only an unreachable branch asks for one. */
    public static Object j0(Object looper) {
        return null;
    }

    /**
     * The application context, set by MultiDexApp.onCreate and read by the usage load (usage.UsageStatsLoadTask).
     * Typed Object: kotlin.* classes load outside Robolectric's sandbox, so they must not name Android types.
     */
    public static Object e;
}
