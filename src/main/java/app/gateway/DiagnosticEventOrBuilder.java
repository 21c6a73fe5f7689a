/*
 * Marker interface that adds no members to MessageLiteOrBuilder; DiagnosticEventBuilder implements
 * it.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DiagnosticEventOrBuilder extends MessageLiteOrBuilder {
}
