/*
 * Default map entry for a map from string keys to Placement messages, with the value defaulting to
 * Placement's default instance.
 */
package app.gateway;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

import gateway.v1.InitializationResponseOuterClass$Placement;

public abstract class PlacementEntryDefaults {
    public static final MapEntryLite PLACEMENT_ENTRY_DEFAULT = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, InitializationResponseOuterClass$Placement.getDefaultInstance());
}
