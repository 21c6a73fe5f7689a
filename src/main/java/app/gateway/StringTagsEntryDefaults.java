/*
 * Default map entry for string tags, where both the key and the value use the protobuf STRING wire
 * type.
 */
package app.gateway;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringTagsEntryDefaults {
    public static final MapEntryLite STRING_TAGS_ENTRY_DEFAULT;

    static {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        STRING_TAGS_ENTRY_DEFAULT = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
}
