package app.brarero;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import brarero.v1.BrareRoTokenOuterClass$BrareRoToken;

/**
 * Based on the BrareRoToken default instance; no fields are set here.
 */
public final class BrareRoTokenMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public BrareRoTokenMessage() {
    super(BrareRoTokenOuterClass$BrareRoToken.DEFAULT_INSTANCE);
  }
}
