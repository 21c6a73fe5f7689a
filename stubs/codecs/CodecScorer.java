// Stand-in for an ExoPlayer codec scoring interface.
package codecs;

public interface CodecScorer {
    int getScore(Object codec);
}
