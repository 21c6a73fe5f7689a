/*
 * Reads and writes the two load-request counters of a SessionCounters protobuf-lite message.
 * Setters call copyOnWrite() first, while getters read the current instance directly without
 * copying.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.SessionCountersOuterClass$SessionCounters;

public final class SessionCountersBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Replaces the count rather than adding to it; to increment, a caller must read
     * getLoadRequests2 first and set the sum.
     */
    public final void setLoadRequests2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setLoadRequests(i);
    }

    public final void setLoadRequestsAdm2(int i) {
        copyOnWrite();
        ((SessionCountersOuterClass$SessionCounters) this.instance).setLoadRequestsAdm(i);
    }

    public SessionCountersBuilder() {
        super(SessionCountersOuterClass$SessionCounters.DEFAULT_INSTANCE);
    }

    public final int getLoadRequests2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getLoadRequests();
    }

    public final int getLoadRequestsAdm2() {
        return ((SessionCountersOuterClass$SessionCounters) this.instance).getLoadRequestsAdm();
    }
}
