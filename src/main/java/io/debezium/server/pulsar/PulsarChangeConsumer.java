/*
 * Publishes batches of change events to Pulsar as strings. connect builds the client from the
 * configured service URL once the fields are set, so handleBatch and close depend on it having
 * run. handleBatch creates a producer the first time a destination appears and keeps it in the
 * producers map for later batches. close shuts those producers and then the client.
 */
package io.debezium.server.pulsar;

import io.debezium.server.ChangeConsumer;
import io.debezium.server.ChangeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.inject.Inject;
import javax.inject.Named;

import org.apache.pulsar.client.api.Producer;
import org.apache.pulsar.client.api.PulsarClient;
import org.apache.pulsar.client.api.PulsarClientException;
import org.apache.pulsar.client.api.Schema;
import org.apache.pulsar.client.api.TypedMessageBuilder;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/** Sends each event to the Pulsar topic named by its destination, keyed by its key; one producer per topic. */
@Named("pulsar")
public class PulsarChangeConsumer implements ChangeConsumer {

    @Inject @ConfigProperty(name = "server.sink.pulsar.service-url")
    String serviceUrl;

    private PulsarClient client;
    /**
     * Destination to its producer, filled lazily by handleBatch and emptied of use only by close.
     */
    private final Map<String, Producer<String>> producers = new HashMap<>();

    @PostConstruct
    void connect() throws PulsarClientException {
        client = PulsarClient.builder().serviceUrl(serviceUrl).build();
    }

    @Override
    public void handleBatch(List<ChangeEvent> events) throws Exception {
        // Every send in the batch is started before any is awaited, so the messages travel
        // concurrently.
        List<CompletableFuture<?>> sent = new ArrayList<>();
        for (ChangeEvent event : events) {
            Producer<String> producer = producers.get(event.destination());
            if (producer == null) {
                producer = client.newProducer(Schema.STRING).topic(event.destination()).create();
                producers.put(event.destination(), producer);
            }
            TypedMessageBuilder<String> message = producer.newMessage().value(event.value());
            // Without a key, the message goes out with no key set rather than an empty one.
            if (event.key() != null) {
                message.key(event.key());
            }
            sent.add(message.sendAsync());
        }
        // Waits for every send; get throws an ExecutionException if any failed, failing the whole
        // batch, and an empty batch returns at once.
        CompletableFuture.allOf(sent.toArray(new CompletableFuture[0])).get();
    }

    @PreDestroy
    void close() throws PulsarClientException {
        // Producers are closed before the client that created them.
        for (Producer<String> producer : producers.values()) {
            producer.close();
        }
        client.close();
    }
}
