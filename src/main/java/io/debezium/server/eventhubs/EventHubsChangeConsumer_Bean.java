/*
 * Describes EventHubsChangeConsumer, the sink named eventhubs, to the AbstractBean base with a
 * fixed identifier.
 */
package io.debezium.server.eventhubs;

import io.quarkus.arc.setup.AbstractBean;

public class EventHubsChangeConsumer_Bean extends AbstractBean<EventHubsChangeConsumer> {

    public EventHubsChangeConsumer_Bean() {
        super("a7227ed43f7d58dd30d979d5c407ac849634725f", EventHubsChangeConsumer.class);
    }
}
