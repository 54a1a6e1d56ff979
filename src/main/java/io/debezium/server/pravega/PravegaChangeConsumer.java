/*
 * Opens a client factory for the configured scope and controller at bean creation and writes each
 * event to the stream named by its destination. Writers are created lazily, one per stream, cached
 * in writers or txnWriters for the bean's life, and closed before the factory on destroy. With
 * transactional set, a batch opens one transaction per destination stream and commits them after
 * every write; otherwise all writes are issued asynchronously and the method waits for them
 * together.
 */
package io.debezium.server.pravega;

import io.debezium.server.ChangeConsumer;
import io.debezium.server.ChangeEvent;
import io.pravega.client.ClientConfig;
import io.pravega.client.EventStreamClientFactory;
import io.pravega.client.stream.EventStreamWriter;
import io.pravega.client.stream.EventWriterConfig;
import io.pravega.client.stream.Transaction;
import io.pravega.client.stream.TransactionalEventStreamWriter;
import io.pravega.client.stream.impl.UTF8StringSerializer;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/** Writes each event's value to the stream of its destination, routed by its key; transactional: all or nothing. */
@Named("pravega")
public class PravegaChangeConsumer implements ChangeConsumer {

    @Inject @ConfigProperty(name = "server.sink.pravega.controller-uri")
    URI controller;

    /**
     * Defaults to false, which takes the asynchronous, non-transactional path.
     */
    @Inject @ConfigProperty(name = "server.sink.pravega.transactional", defaultValue = "false")
    boolean transactional;

    private EventStreamClientFactory factory;
    private final Map<String, EventStreamWriter<String>> writers = new HashMap<>();
    private final Map<String, TransactionalEventStreamWriter<String>> txnWriters = new HashMap<>();
    private final EventWriterConfig writerConfig = EventWriterConfig.builder().build();

    @PostConstruct
    void connect() {
        String scope = ConfigProvider.getConfig().getValue("server.sink.pravega.scope", String.class);
        factory = EventStreamClientFactory.withScope(scope, ClientConfig.builder().controllerURI(controller).build());
    }

    @Override
    public void handleBatch(List<ChangeEvent> events) throws Exception {
        if (transactional) {
            // LinkedHashMap keeps destinations in first-seen order, so commits go in that order;
            // e.g. events for a, b, a open two transactions, a's then b's.
            Map<String, Transaction<String>> txns = new LinkedHashMap<>();
            try {
                for (ChangeEvent event : events) {
                    Transaction<String> txn = txns.computeIfAbsent(event.destination(), stream -> txnWriters
                            .computeIfAbsent(stream, s -> factory.createTransactionalEventWriter(s, new UTF8StringSerializer(), writerConfig))
                            .beginTxn());
                    // A null key writes without a routing key; otherwise the key routes the event,
                    // so events with equal keys keep their order.
                    if (event.key() == null) {
                        txn.writeEvent(event.value());
                    } else {
                        txn.writeEvent(event.key(), event.value());
                    }
                }
                for (Transaction<String> txn : txns.values()) {
                    txn.commit();
                }
            } catch (Exception e) {
                // Any write or commit failure aborts every transaction opened in this batch and
                // rethrows.
                txns.values().forEach(Transaction::abort);
                throw e;
            }
            return;
        }
        List<CompletableFuture<Void>> written = new ArrayList<>();
        for (ChangeEvent event : events) {
            EventStreamWriter<String> writer = writers.computeIfAbsent(event.destination(),
                    s -> factory.createEventWriter(s, new UTF8StringSerializer(), writerConfig));
            written.add(event.key() == null ? writer.writeEvent(event.value()) : writer.writeEvent(event.key(), event.value()));
        }
        // allOf completes when all writes finish; get throws ExecutionException if any of them
        // failed.
        CompletableFuture.allOf(written.toArray(new CompletableFuture[0])).get();
    }

    @PreDestroy
    void close() {
        // Writers are closed before the factory that made them.
        writers.values().forEach(EventStreamWriter::close);
        txnWriters.values().forEach(TransactionalEventStreamWriter::close);
        factory.close();
    }
}
