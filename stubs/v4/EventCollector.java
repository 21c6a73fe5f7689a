// Stand-in for an ExoPlayer AnalyticsCollector: the event-time lookups and send the dispatch files call, plain.
package v4;

import source.SourceId;

public class EventCollector {
    public Tracker tracker;

    public ParsingEnvironment latestContext() { return null; }

    public ParsingEnvironment contextFor(SourceId id) { return null; }

    public void send(ParsingEnvironment context, int eventId, Object event) { }

    public final Listeners listeners = new Listeners();

    public static class Listeners {
        public void release() { }
    }

    public static class Tracker {
        public Object selected;
    }
}
