/*
 * Builds one client at bean creation for the required region, using the URL connection HTTP client
 * and an optional endpoint override, then writes events one at a time with a blocking putRecord
 * per event. The stream name is the event's destination.
 */
package io.debezium.server.kinesis;

import io.debezium.server.ChangeConsumer;
import io.debezium.server.ChangeEvent;

import java.net.URI;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.http.urlconnection.UrlConnectionHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.kinesis.KinesisClient;
import software.amazon.awssdk.services.kinesis.KinesisClientBuilder;
import software.amazon.awssdk.services.kinesis.model.PutRecordRequest;

/** Puts each event into the stream of its destination, partitioned by its key. */
@Named("kinesis")
public class KinesisChangeConsumer implements ChangeConsumer {

    @Inject @ConfigProperty(name = "server.sink.kinesis.region")
    String region;

    /** Partition key of the events that have no key. */
    @Inject @ConfigProperty(name = "server.sink.kinesis.default-partition-key", defaultValue = "default")
    String defaultPartitionKey;

    private KinesisClient client;

    @PostConstruct
    void connect() {
        KinesisClientBuilder builder = KinesisClient.builder().region(Region.of(region))
                .httpClient(UrlConnectionHttpClient.create());
        // server.sink.kinesis.endpoint, when set, points the client at that address instead of the
        // region's default endpoint.
        ConfigProvider.getConfig().getOptionalValue("server.sink.kinesis.endpoint", URI.class)
                .ifPresent(builder::endpointOverride);
        client = builder.build();
    }

    @Override
    public void handleBatch(List<ChangeEvent> events) {
        for (ChangeEvent event : events) {
            // A null key falls back to defaultPartitionKey, so all keyless events share one
            // partition key; a null value becomes zero bytes of data. A failed put throws and
            // leaves later events unsent.
            client.putRecord(PutRecordRequest.builder().streamName(event.destination())
                    .partitionKey(event.key() == null ? defaultPartitionKey : event.key())
                    .data(SdkBytes.fromUtf8String(event.value() == null ? "" : event.value())).build());
        }
    }

    @PreDestroy
    void close() {
        client.close();
    }
}
