// Stand-in for Unity's gateway.v1 protobuf-lite message Timestamps: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import app.gateway.TimestampsBuilder;

/**
 * Both setters here discard their value; the generated message stores it.
 */
public abstract class TimestampsOuterClass$Timestamps extends GeneratedMessageLite<TimestampsOuterClass$Timestamps, TimestampsBuilder> {
    public static TimestampsOuterClass$Timestamps DEFAULT_INSTANCE;
    public final void setSessionTimestamp(long value) { }
    public final void setTimestamp(Timestamp value) { }
}
