// Stand-in for androidx.webkit's boundary interface JsReplyProxyBoundaryInterface (type only).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
