package app.brarero;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import brarero.v1.BrareRoAdMarkupOuterClass$BrareRoAdMarkup;

/**
 * Based on the BrareRoAdMarkup default instance; no fields are set here.
 */
public final class AdMarkupMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public AdMarkupMessage() {
    super(BrareRoAdMarkupOuterClass$BrareRoAdMarkup.DEFAULT_INSTANCE);
  }
}
