package app.brarero;

import com.google.protobuf.h3_2;
import com.google.protobuf.r5_2;

import brarero.v1.BrareRoTokenOuterClass$BrareRoToken;

/**
 * Based on the BrareRoToken default instance; no fields are set here.
 */
public final class BrareRoTokenMessage extends h3_2 implements r5_2 {
  public BrareRoTokenMessage() {
    super(BrareRoTokenOuterClass$BrareRoToken.DEFAULT_INSTANCE);
  }
}
