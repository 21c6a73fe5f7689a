// Stand-in for the brarero.v1 protobuf-lite message BrareRoToken: abstract, plain members.
package brarero.v1;

import com.google.protobuf.GeneratedMessageLite;

public abstract class BrareRoTokenOuterClass$BrareRoToken extends GeneratedMessageLite {
    public static BrareRoTokenOuterClass$BrareRoToken DEFAULT_INSTANCE;
}
