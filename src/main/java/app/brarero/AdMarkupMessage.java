package app.brarero;

import com.google.protobuf.h3_2;
import com.google.protobuf.r5_2;

import brarero.v1.BrareRoAdMarkupOuterClass$BrareRoAdMarkup;

/**
 * Based on the BrareRoAdMarkup default instance; no fields are set here.
 */
public final class AdMarkupMessage extends h3_2 implements r5_2 {
  public AdMarkupMessage() {
    super(BrareRoAdMarkupOuterClass$BrareRoAdMarkup.DEFAULT_INSTANCE);
  }
}
