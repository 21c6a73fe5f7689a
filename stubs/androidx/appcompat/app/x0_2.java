// Stand-in for the mediation SDK's linked listener list that can change while it is walked.
package androidx.appcompat.app;

import com.velvovik.internal.services.ServiceEntry;

public class x0_2 {
    public volatile ServiceEntry c;

    public x0_2(int kind) {}

    public x0_2(Object payload, int kind) {}

    public x0_2() {}

    public synchronized void w(Object item) {
        ServiceEntry entry = new ServiceEntry(item);
        entry.setNext(c);
        c = entry;
    }
}
