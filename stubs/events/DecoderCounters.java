// Stand-in for an ExoPlayer decoder counters object EventPoster locks on.
package events;

public class DecoderCounters {
}
