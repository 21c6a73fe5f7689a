// Stand-in for an ExoPlayer Util: the API level MediaValidators reads, plain.
package util;

public class Counters {
    public static int apiLevel;
}
