// Stand-in for the Azure Event Hubs client: 0 = the hub's maximum.
package com.azure.messaging.eventhubs.models;

public class CreateBatchOptions {
    private int max;

    public CreateBatchOptions setMaximumSizeInBytes(int max) {
        this.max = max;
        return this;
    }

    public int getMaximumSizeInBytes() {
        return max;
    }
}
