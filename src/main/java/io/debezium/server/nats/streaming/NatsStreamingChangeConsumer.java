/*
 * Opens one streaming connection at bean creation from three required settings, url, cluster-id
 * and client-id, each read with getValue so a missing one fails creation. Each event is published
 * on its destination subject in list order, and the connection is closed when the bean is
 * destroyed.
 */
package io.debezium.server.nats.streaming;

import io.debezium.server.ChangeConsumer;
import io.debezium.server.ChangeEvent;
import io.nats.streaming.Options;
import io.nats.streaming.StreamingConnection;
import io.nats.streaming.StreamingConnectionFactory;

import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.inject.Named;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

/** Publishes each event's value on the NATS Streaming channel named by its destination, waiting for each acknowledgement. */
@Named("nats-streaming")
public class NatsStreamingChangeConsumer implements ChangeConsumer {

    private StreamingConnection connection;

    @PostConstruct
    void connect() throws Exception {
        Config config = ConfigProvider.getConfig();
        Options options = new Options.Builder()
                .natsUrl(config.getValue("server.sink.nats-streaming.url", String.class))
                .clusterId(config.getValue("server.sink.nats-streaming.cluster-id", String.class))
                .clientId(config.getValue("server.sink.nats-streaming.client-id", String.class))
                .build();
        connection = new StreamingConnectionFactory(options).createConnection();
    }

    @Override
    public void handleBatch(List<ChangeEvent> events) throws Exception {
        for (ChangeEvent event : events) {
            // A null value is published as an empty payload; a publish that fails throws and stops
            // the batch, leaving later events unpublished.
            connection.publish(event.destination(),
                    event.value() == null ? new byte[0] : event.value().getBytes(StandardCharsets.UTF_8));
        }
    }

    @PreDestroy
    void close() throws Exception {
        connection.close();
    }
}
