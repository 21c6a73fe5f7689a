// Stand-in for the brarero.v1 protobuf-lite message BrareRoAdMarkup: abstract, plain members.
package brarero.v1;

import com.google.protobuf.GeneratedMessageLite;

public abstract class BrareRoAdMarkupOuterClass$BrareRoAdMarkup extends GeneratedMessageLite {
    public static BrareRoAdMarkupOuterClass$BrareRoAdMarkup DEFAULT_INSTANCE;
}
