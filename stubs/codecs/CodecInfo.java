// Stand-in for an ExoPlayer MediaCodecInfo: the name MediaValidators scores.
package codecs;

public class CodecInfo {
    public String name;
}
