// Stand-in for an obfuscated ExoPlayer loader holder that only DispatchTask's unreachable kind 6 reads.
package t5;

public class l_2 {
    public final Holder b = new Holder();

    public static class Holder {
        public Object m;
    }
}
