/*
 * Builds a Timestamps protobuf-lite message that pairs a long session timestamp with a protobuf
 * Timestamp; CampaignStateBuilder takes the result for its load and show times.
 */
package app.gateway;

import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.TimestampsOuterClass$Timestamps;

public final class TimestampsBuilder extends GeneratedMessageLite.Builder<TimestampsOuterClass$Timestamps, TimestampsBuilder> implements MessageLiteOrBuilder {
    public TimestampsBuilder() {
        super(TimestampsOuterClass$Timestamps.DEFAULT_INSTANCE);
    }

    public final void setSessionTimestamp2(long value) {
        copyOnWrite();
        ((TimestampsOuterClass$Timestamps) this.instance).setSessionTimestamp(value);
    }

    /**
     * Takes a com.google.protobuf.Timestamp, the well-known seconds-and-nanos message, rather than
     * a raw number like the session value.
     */
    public final void setTimestamp2(Timestamp value) {
        copyOnWrite();
        ((TimestampsOuterClass$Timestamps) this.instance).setTimestamp(value);
    }
}
