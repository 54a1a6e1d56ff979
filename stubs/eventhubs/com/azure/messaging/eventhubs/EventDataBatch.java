// Stand-in for the Azure Event Hubs client: refuses an event past the maximum (UTF-8 bytes of the bodies).
package com.azure.messaging.eventhubs;

import java.util.ArrayList;
import java.util.List;

public class EventDataBatch {
    final List<EventData> events = new ArrayList<>();
    private final int max;
    private int size;

    EventDataBatch(int max) {
        this.max = max;
    }

    public boolean tryAdd(EventData event) {
        // Counts body bytes only. The real batch also counts per-event overhead.
        int n = event.body.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
        if (size + n > max) {
            return false;
        }
        size += n;
        return events.add(event);
    }

    public int getCount() {
        return events.size();
    }

    public int getMaxSizeInBytes() {
        return max;
    }
}
