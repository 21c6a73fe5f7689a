// Stand-in for androidx.webkit's boundary interface WebMessagePayloadBoundaryInterface: the getters MultiTypeHolder reads.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
