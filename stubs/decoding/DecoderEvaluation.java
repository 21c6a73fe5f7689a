// Stand-in for an ExoPlayer DecoderReuseEvaluation.
package decoding;

public class DecoderEvaluation {
}
