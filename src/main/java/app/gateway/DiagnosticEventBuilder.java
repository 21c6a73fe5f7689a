/*
 * Fills in a DiagnosticEvent protobuf-lite message. Scalar setters each replace one field, the
 * putAll methods merge entries into the integer and string tag maps, and the two getters expose
 * those maps read-only. Every mutator calls copyOnWrite() before touching the wrapped instance, so
 * messages already returned by build() are not altered.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEvent;
import gateway.v1.DiagnosticEventRequestOuterClass$DiagnosticEventType;
import gateway.v1.TimestampsOuterClass$Timestamps;

import java.util.Collections;
import java.util.Map;

public final class DiagnosticEventBuilder extends GeneratedMessageLite.Builder implements DiagnosticEventOrBuilder {
    /**
     * Callers cannot change tags through the returned map; changes must go through putAllIntTags.
     */
    public final Map getIntTags() {
        return Collections.unmodifiableMap(((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getIntTagsMap());
    }

    public final Map getStringTags() {
        return Collections.unmodifiableMap(((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getStringTagsMap());
    }

    /**
     * Keys already present take the new value from map, as with Map.putAll; other existing tags
     * are kept.
     */
    public final void putAllIntTags(Map map) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getMutableIntTagsMap().putAll(map);
    }

    public final void putAllStringTags(Map map) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).getMutableStringTagsMap().putAll(map);
    }

    public final void setCustomEventType2(String str) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setCustomEventType(str);
    }

    /**
     * Always sets the type to DIAGNOSTIC_EVENT_TYPE_CUSTOM; no other event type can be chosen
     * through this builder.
     */
    public final void setEventTypeCustom() {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setEventType(DiagnosticEventRequestOuterClass$DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM);
    }

    public final void setTimeValue2(double d) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setTimeValue(d);
    }

    public final void setTimestamps2(TimestampsOuterClass$Timestamps timestamps) {
        copyOnWrite();
        ((DiagnosticEventRequestOuterClass$DiagnosticEvent) this.instance).setTimestamps(timestamps);
    }

    public DiagnosticEventBuilder() {
        super(DiagnosticEventRequestOuterClass$DiagnosticEvent.DEFAULT_INSTANCE);
    }
}
