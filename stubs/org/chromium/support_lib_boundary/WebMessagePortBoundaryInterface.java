// Stand-in for androidx.webkit's boundary interface WebMessagePortBoundaryInterface (type only).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
