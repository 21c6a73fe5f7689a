// Stand-in for Unity's gateway.v1 protobuf-lite message SessionCounters: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Getters here always return 0 and setters store nothing; the generated message keeps the counts.
 */
public abstract class SessionCountersOuterClass$SessionCounters extends GeneratedMessageLite {
    public static SessionCountersOuterClass$SessionCounters DEFAULT_INSTANCE;
    public final int getLoadRequests() { return 0; }
    public final int getLoadRequestsAdm() { return 0; }
    public final void setLoadRequests(int value) { }
    public final void setLoadRequestsAdm(int value) { }
}
