// Stand-in for an obfuscated ExoPlayer audio-sink holder whose release counters only DispatchTask's unreachable kind 4 uses.
package w4;

import java.util.concurrent.ExecutorService;

public class i0_2 {
    public static final Object d0 = new Object();
    public static int f0;
    public static ExecutorService e0;
}
