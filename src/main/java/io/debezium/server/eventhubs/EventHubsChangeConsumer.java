/*
 * Connects one producer to the hub from the required connection-string and hub-name settings at
 * bean creation, then for each call packs event values, in event order, into size-limited
 * EventDataBatch objects, sending each one as it fills. Every batch is created with the same
 * options, so an optional max-batch-size-bytes caps them all. The producer is closed when the bean
 * is destroyed.
 */
package io.debezium.server.eventhubs;

import com.azure.messaging.eventhubs.EventData;
import com.azure.messaging.eventhubs.EventDataBatch;
import com.azure.messaging.eventhubs.EventHubClientBuilder;
import com.azure.messaging.eventhubs.EventHubProducerClient;
import com.azure.messaging.eventhubs.models.CreateBatchOptions;

import io.debezium.server.ChangeConsumer;
import io.debezium.server.ChangeEvent;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.inject.Named;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Sends the events' values to one event hub in batches: a full batch is sent and a new one begun; an
 * event that fits in no batch fails the handling.
 */
@Named("eventhubs")
public class EventHubsChangeConsumer implements ChangeConsumer {

    private EventHubProducerClient producer;
    private final CreateBatchOptions batchOptions = new CreateBatchOptions();

    @PostConstruct
    void connect() {
        Config config = ConfigProvider.getConfig();
        producer = new EventHubClientBuilder()
                .connectionString(config.getValue("server.sink.eventhubs.connection-string", String.class),
                        config.getValue("server.sink.eventhubs.hub-name", String.class))
                .buildProducerClient();
        // Left unset, each batch gets whatever size createBatch chooses by default.
        config.getOptionalValue("server.sink.eventhubs.max-batch-size-bytes", Integer.class)
                .ifPresent(batchOptions::setMaximumSizeInBytes);
    }

    @Override
    public void handleBatch(List<ChangeEvent> events) {
        EventDataBatch batch = producer.createBatch(batchOptions);
        for (ChangeEvent event : events) {
            // A null value is sent as an empty body.
            EventData data = new EventData(event.value() == null ? "" : event.value());
            if (!batch.tryAdd(data)) {
                // Only a batch already holding events is sent; an event that did not fit an empty
                // batch goes straight to the size check below. E.g. with a 1000-byte cap and
                // events of about 600 and 500 bytes, the second fails tryAdd, the first is sent
                // alone and the second starts a new batch.
                if (batch.getCount() > 0) {
                    producer.send(batch);
                    batch = producer.createBatch(batchOptions);
                }
                if (!batch.tryAdd(data)) {
                    throw new IllegalArgumentException("Event for " + event.destination() + " is larger than a batch of "
                            + batch.getMaxSizeInBytes() + " bytes");
                }
            }
        }
        // Sends the last, partly filled batch; an empty events list sends nothing.
        if (batch.getCount() > 0) {
            producer.send(batch);
        }
    }

    @PreDestroy
    void close() {
        producer.close();
    }
}
