// Stand-in for Unity's gateway.v1 protobuf-lite message StaticDeviceInfo: abstract, plain members.
package gateway.v1;

import com.google.protobuf.GeneratedMessageLite;

public abstract class StaticDeviceInfoOuterClass$StaticDeviceInfo extends GeneratedMessageLite {
    /**
     * Null here; protobuf sets it statically.
     */
    public static StaticDeviceInfoOuterClass$StaticDeviceInfo DEFAULT_INSTANCE;
}
