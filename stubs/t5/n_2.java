// Stand-in for an obfuscated ExoPlayer loader callback that only DispatchTask's unreachable kind 6 calls.
package t5;

public class n_2 {
    public static void _access$300(n_2 self, Object value) { }
}
