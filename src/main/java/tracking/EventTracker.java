/*
 * Subclasses share one track() path that forwards an event and its parameter map to the held
 * tracker, together with the current wall-clock milliseconds.
 */
package tracking;

import com.ironsource.mediationsdk.adunit.events.b_2;
import com.ironsource.mediationsdk.adunit.events.d_2;

import java.util.HashMap;

public abstract class EventTracker {
    public final d_2 tracker;

    public EventTracker(d_2 tracker) {
        this.tracker = tracker;
    }

    public final void track(b_2 event, HashMap hashMap) {
        this.tracker.a(event, hashMap, System.currentTimeMillis());
    }
}
