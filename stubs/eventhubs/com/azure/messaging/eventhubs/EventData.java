// Stand-in for the Azure Event Hubs client.
package com.azure.messaging.eventhubs;

public class EventData {
    final String body;

    public EventData(String body) {
        this.body = body;
    }
}
