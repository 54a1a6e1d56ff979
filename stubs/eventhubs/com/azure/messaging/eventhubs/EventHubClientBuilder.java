// Stand-in for the Azure Event Hubs client.
package com.azure.messaging.eventhubs;

public class EventHubClientBuilder {
    private String hub;

    public EventHubClientBuilder connectionString(String connectionString, String hub) {
        // Only the prefix is checked here; the real builder parses the string.
        if (hub == null || !connectionString.startsWith("Endpoint=")) {
            throw new IllegalArgumentException("Bad connection string or hub " + hub);
        }
        this.hub = hub;
        return this;
    }

    public EventHubProducerClient buildProducerClient() {
        return new EventHubProducerClient(hub);
    }
}
