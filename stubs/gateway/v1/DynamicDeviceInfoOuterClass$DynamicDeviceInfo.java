// Stand-in for Unity's gateway.v1 protobuf-lite message DynamicDeviceInfo: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

public abstract class DynamicDeviceInfoOuterClass$DynamicDeviceInfo extends GeneratedMessageLite {
    /**
     * Null here; protobuf sets it statically.
     */
    public static DynamicDeviceInfoOuterClass$DynamicDeviceInfo DEFAULT_INSTANCE;
}
