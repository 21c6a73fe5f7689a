/*
 * Default map entry for int tags, pairing a string key with a uint32 value that defaults to zero.
 */
package app.gateway;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class IntTagsEntryDefaults {
    public static final MapEntryLite INT_TAGS_ENTRY_DEFAULT = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.UINT32, 0);
}
