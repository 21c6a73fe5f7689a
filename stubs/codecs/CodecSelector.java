// Stand-in for an ExoPlayer MediaCodecUtil: the pattern field MediaValidators reads, plain.
package codecs;

import java.util.regex.Pattern;

public class CodecSelector {
    public static Pattern CODEC_PATTERN;
}
