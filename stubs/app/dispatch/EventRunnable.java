// Stand-in for an ExoPlayer event-dispatch lambda EventPoster posts, plain.
package app.dispatch;

import events.Event;

public class EventRunnable implements Runnable {
    public EventRunnable(EventPoster poster, Event event, int kind) { }

    @Override public void run() { }
}
