// Stand-in for Glide's grouped-linked-map entry (a key, its values, and links to its neighbours).
package recycle;

import java.util.ArrayList;

public class LinkedGroup {
    public final Object key;
    public ArrayList<Object> values;
    public LinkedGroup next = this;
    public LinkedGroup prev = this;

    public LinkedGroup(Object key) {
        this.key = key;
    }
}
