/*
 * Publishes events to Pub/Sub topics in the configured project, with one lazily built Publisher
 * per destination topic, cached for the bean's life. Every publisher shares the batching,
 * flow-control, retry and ordering settings read from server.sink.pubsub.*, and when
 * emulator-address is set they all use one plaintext channel to it with no credentials.
 * handleBatch publishes all events asynchronously and waits for every result, so it returns only
 * after each message is accepted; close shuts each publisher down and then the shared channel.
 */
package io.debezium.server.pubsub;

import com.google.api.core.ApiFuture;
import com.google.api.core.ApiFutures;
import com.google.api.gax.batching.BatchingSettings;
import com.google.api.gax.batching.FlowControlSettings;
import com.google.api.gax.batching.FlowController.LimitExceededBehavior;
import com.google.api.gax.core.NoCredentialsProvider;
import com.google.api.gax.grpc.GrpcTransportChannel;
import com.google.api.gax.retrying.RetrySettings;
import com.google.api.gax.rpc.FixedTransportChannelProvider;
import com.google.cloud.pubsub.v1.Publisher;
import com.google.protobuf.ByteString;
import com.google.pubsub.v1.PubsubMessage;
import com.google.pubsub.v1.TopicName;

import io.debezium.server.ChangeConsumer;
import io.debezium.server.ChangeEvent;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.threeten.bp.Duration;

/** Publishes each event's value to the topic of its destination, keyed for ordering; one publisher per topic. */
@Named("pubsub")
public class PubSubChangeConsumer implements ChangeConsumer {

    private static final String PREFIX = "server.sink.pubsub.";

    /**
     * When true, publishers enable message ordering and events with a key carry it as their
     * ordering key.
     */
    @Inject @ConfigProperty(name = PREFIX + "ordering", defaultValue = "false")
    boolean ordering;

    /**
     * Flow control blocks publish, rather than failing, once this many messages or
     * flowControlMaxBytes bytes are outstanding.
     */
    @Inject @ConfigProperty(name = PREFIX + "flow-control.max-messages", defaultValue = "1000")
    int flowControlMaxMessages;

    @Inject @ConfigProperty(name = PREFIX + "flow-control.max-bytes", defaultValue = "104857600")
    int flowControlMaxBytes;

    /**
     * A publisher sends a request once it holds this many messages or batchMaxBytes bytes, or has
     * waited batchMaxDelayMs, whichever comes first.
     */
    @Inject @ConfigProperty(name = PREFIX + "batch.max-messages", defaultValue = "100")
    long batchMaxMessages;

    @Inject @ConfigProperty(name = PREFIX + "batch.max-bytes", defaultValue = "1000000")
    long batchMaxBytes;

    @Inject @ConfigProperty(name = PREFIX + "batch.max-delay-ms", defaultValue = "10")
    int batchMaxDelayMs;

    /**
     * Bounds all attempts of one publish and is also used as the maximum RPC timeout.
     */
    @Inject @ConfigProperty(name = PREFIX + "retry.total-timeout-ms", defaultValue = "60000")
    long retryTotalTimeoutMs;

    @Inject @ConfigProperty(name = PREFIX + "retry.max-delay-ms", defaultValue = "60000")
    long retryMaxDelayMs;

    @Inject @ConfigProperty(name = PREFIX + "retry.max-attempts", defaultValue = "0")
    int retryMaxAttempts;

    /**
     * Retry delays start at this value and grow by retryDelayMultiplier up to retryMaxDelayMs:
     * with the defaults 100, 200, 400 ms and so on, capped at 60000.
     */
    @Inject @ConfigProperty(name = PREFIX + "retry.initial-delay-ms", defaultValue = "100")
    long retryInitialDelayMs;

    /**
     * RPC timeouts start here and grow by retryRpcTimeoutMultiplier, e.g. 5000, 10000, 20000 ms,
     * up to retryTotalTimeoutMs.
     */
    @Inject @ConfigProperty(name = PREFIX + "retry.initial-rpc-timeout-ms", defaultValue = "5000")
    int retryInitialRpcTimeoutMs;

    /**
     * Required; every topic name is built under this project.
     */
    @Inject @ConfigProperty(name = PREFIX + "project-id")
    String projectId;

    /** Pub/Sub refuses a message without data */
    @Inject @ConfigProperty(name = PREFIX + "skip-null-values", defaultValue = "true")
    boolean skipNullValues;

    @Inject @ConfigProperty(name = PREFIX + "retry.delay-multiplier", defaultValue = "2.0")
    double retryDelayMultiplier;

    @Inject @ConfigProperty(name = PREFIX + "retry.rpc-timeout-multiplier", defaultValue = "2.0")
    double retryRpcTimeoutMultiplier;

    private final Map<String, Publisher> publishers = new HashMap<>();
    /**
     * Null unless emulator-address is set; shared by every publisher built after connect.
     */
    private ManagedChannel emulatorChannel;

    @PostConstruct
    void connect() {
        ConfigProvider.getConfig().getOptionalValue(PREFIX + "emulator-address", String.class)
                .ifPresent(address -> emulatorChannel = ManagedChannelBuilder.forTarget(address).usePlaintext().build());
    }

    /**
     * Builds the publisher on first use of a topic and returns the cached one afterwards, so the
     * settings in force at that moment apply for the bean's life.
     */
    private Publisher publisher(String topic) throws IOException {
        Publisher publisher = publishers.get(topic);
        if (publisher == null) {
            Publisher.Builder builder = Publisher.newBuilder(TopicName.of(projectId, topic))
                    .setEnableMessageOrdering(ordering)
                    .setBatchingSettings(BatchingSettings.newBuilder()
                            .setElementCountThreshold(batchMaxMessages)
                            .setRequestByteThreshold(batchMaxBytes)
                            .setDelayThreshold(Duration.ofMillis(batchMaxDelayMs))
                            .setFlowControlSettings(FlowControlSettings.newBuilder()
                                    .setMaxOutstandingElementCount((long) flowControlMaxMessages)
                                    .setMaxOutstandingRequestBytes((long) flowControlMaxBytes)
                                    .setLimitExceededBehavior(LimitExceededBehavior.Block).build())
                            .build())
                    .setRetrySettings(RetrySettings.newBuilder()
                            .setTotalTimeout(Duration.ofMillis(retryTotalTimeoutMs))
                            .setInitialRetryDelay(Duration.ofMillis(retryInitialDelayMs))
                            .setRetryDelayMultiplier(retryDelayMultiplier)
                            .setMaxRetryDelay(Duration.ofMillis(retryMaxDelayMs))
                            .setMaxAttempts(retryMaxAttempts)
                            .setInitialRpcTimeout(Duration.ofMillis(retryInitialRpcTimeoutMs))
                            .setRpcTimeoutMultiplier(retryRpcTimeoutMultiplier)
                            .setMaxRpcTimeout(Duration.ofMillis(retryTotalTimeoutMs)).build());
            // With an emulator, the fixed channel replaces the default transport and no
            // credentials are sent.
            if (emulatorChannel != null) {
                builder.setChannelProvider(FixedTransportChannelProvider.create(GrpcTransportChannel.create(emulatorChannel)))
                        .setCredentialsProvider(NoCredentialsProvider.create());
            }
            publisher = builder.build();
            publishers.put(topic, publisher);
        }
        return publisher;
    }

    @Override
    public void handleBatch(List<ChangeEvent> events) throws Exception {
        List<ApiFuture<String>> published = new ArrayList<>();
        for (ChangeEvent event : events) {
            // With skipNullValues false, a null value is sent as empty data instead.
            if (event.value() == null && skipNullValues) {
                continue;
            }
            PubsubMessage.Builder message = PubsubMessage.newBuilder()
                    .setData(ByteString.copyFromUtf8(event.value() == null ? "" : event.value()));
            // Without ordering, or for a null key, the message carries no ordering key.
            if (ordering && event.key() != null) {
                message.setOrderingKey(event.key());
            }
            published.add(publisher(event.destination()).publish(message.build()));
        }
        // allAsList fails if any publish fails and get then throws, failing the whole batch; an
        // empty list completes at once.
        ApiFutures.allAsList(published).get();
    }

    @PreDestroy
    void close() throws InterruptedException {
        // Each shutdown flushes that publisher's pending messages; the waits are up to 30 s per
        // publisher, one after another.
        for (Publisher publisher : publishers.values()) {
            publisher.shutdown();
            publisher.awaitTermination(30, TimeUnit.SECONDS);
        }
        // The channel is shut down last because the publishers above send through it.
        if (emulatorChannel != null) {
            emulatorChannel.shutdown();
        }
    }
}
