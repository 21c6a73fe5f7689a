// Stand-in for an ExoPlayer Util: the SDK level and bundle keys the dispatch files read, plain.
package support;

public class Counters {
    public static int current;

    public static String keyFor(int field) { return null; }
}
