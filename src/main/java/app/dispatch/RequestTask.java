/*
 * Sends a timestamp and a count to the event collector of the player that owns the poster's
 * listener. The constructor picks one of two event numbers purely by argument order. run() finds
 * the collector, looks up the context for the tracker's currently selected source, and sends a
 * MediaPayload built from the stored values.
 */
package app.dispatch;

import core.PlayerComponentListener;

import validators.MediaPayload;

import source.SourceId;

import support.Counters;

import v4.EventCollector;
import v4.ParsingEnvironment;

public final class RequestTask implements Runnable {
    // 0: built with (timestamp, count), reported as event 1021; 1: built with (count, timestamp), reported as event 1018
    public final int kind;
    public final long timestamp;
    public final int count;
    public final EventPoster poster;

    /**
     * Argument order (long, int) selects kind 0. Calling with (int, long) instead switches the
     * task to the other event.
     */
    public RequestTask(EventPoster eventPoster, long timestamp, int count) {
        this.kind = 0;
        this.poster = eventPoster;
        this.timestamp = timestamp;
        this.count = count;
    }

    public RequestTask(EventPoster eventPoster, int count, long timestamp) {
        this.kind = 1;
        this.poster = eventPoster;
        this.count = count;
        this.timestamp = timestamp;
    }

    /**
     * Throws ClassCastException if the poster's listener is not a PlayerComponentListener.
     */
    @Override
    public void run() {
        // Only the constructors set kind, so it is 0 or 1, and 1 goes through default.
        switch (this.kind) {
            case 0: {
                int current = Counters.current;
                EventCollector collector = (EventCollector) ((PlayerComponentListener) this.poster.listener).owner.collector;
                // The selected source is read when the task runs, not when it was built, so a
                // selection change in between is what gets reported.
                ParsingEnvironment context = collector.contextFor((SourceId) collector.tracker.selected);
                collector.send(context, 1021, new MediaPayload(context, this.timestamp, this.count));
                return;
            }
            default: {
                int current = Counters.current;
                EventCollector collector = (EventCollector) ((PlayerComponentListener) this.poster.listener).owner.collector;
                ParsingEnvironment context = collector.contextFor((SourceId) collector.tracker.selected);
                // The payload takes the values in the same order as the kind-1 constructor, count
                // first.
                collector.send(context, 1018, new MediaPayload(context, this.count, this.timestamp));
                return;
            }
        }
    }
}
