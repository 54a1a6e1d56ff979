// Stand-in for the Azure Event Hubs client: prints "<hub> <body>" per sent event, and records it.
package com.azure.messaging.eventhubs;

import com.azure.messaging.eventhubs.models.CreateBatchOptions;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventHubProducerClient {
    public static final List<String> SENT = new CopyOnWriteArrayList<>();
    public static volatile int sends;
    private final String hub;

    EventHubProducerClient(String hub) {
        this.hub = hub;
    }

    public EventDataBatch createBatch(CreateBatchOptions options) {
        int max = options.getMaximumSizeInBytes();
        // An unset maximum gives a fixed 1024 here; the real client asks the hub.
        return new EventDataBatch(max > 0 ? max : 1024);
    }

    public void send(EventDataBatch batch) {
        sends++;
        for (EventData event : batch.events) {
            SENT.add(hub + " " + event.body);
            System.out.println(hub + " " + event.body);
        }
    }

    public void close() {
    }
}
