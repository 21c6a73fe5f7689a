// Stand-in for androidx.webkit's boundary interface WebkitToCompatConverterBoundaryInterface (type only).
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
