// Stand-in for an ExoPlayer DecoderReuseEvaluation (one name for it; events.EventInfo in the maps).
package decoding;

public class DecoderEvaluation {
}
