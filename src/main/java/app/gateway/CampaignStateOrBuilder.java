/*
 * Marker interface that adds no methods to MessageLiteOrBuilder; CampaignStateBuilder implements
 * it.
 */
package app.gateway;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CampaignStateOrBuilder extends MessageLiteOrBuilder {
}
