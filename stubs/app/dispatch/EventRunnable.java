// Stand-in for an ExoPlayer event-dispatch lambda EventPoster posts, plain.
package app.dispatch;

import events.DecoderCounters;

public class EventRunnable implements Runnable {
    public EventRunnable(EventPoster poster, DecoderCounters counters, int kind) { }

    @Override public void run() { }
}
