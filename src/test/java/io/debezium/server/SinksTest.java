package io.debezium.server;

import static com.azure.messaging.eventhubs.EventHubProducerClient.SENT;
import static io.debezium.server.Boot.await;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.azure.messaging.eventhubs.EventHubProducerClient;

import io.pravega.client.ClientConfig;
import io.pravega.client.EventStreamClientFactory;
import io.pravega.client.admin.ReaderGroupManager;
import io.pravega.client.admin.StreamManager;
import io.pravega.client.stream.EventStreamReader;
import io.pravega.client.stream.ReaderConfig;
import io.pravega.client.stream.ReaderGroupConfig;
import io.pravega.client.stream.StreamConfiguration;
import io.pravega.client.stream.impl.UTF8StringSerializer;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.pulsar.client.api.MessageId;
import org.apache.pulsar.client.api.PulsarClient;
import org.apache.pulsar.client.api.Reader;
import org.apache.pulsar.client.api.Schema;
import org.junit.jupiter.api.Test;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.StreamEntryID;
import software.amazon.awssdk.http.urlconnection.UrlConnectionHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.kinesis.KinesisClient;
import software.amazon.awssdk.services.kinesis.model.ShardIteratorType;
import software.amazon.awssdk.services.kinesis.model.StreamStatus;

/** Each sink delivers the file connector's events to its server, read back here; topics are new each run. */
class SinksTest {

    /**
     * JUnit makes a new instance for each test method by default, so each test writes to a topic,
     * stream or hub of its own and never reads another test's events.
     */
    private final String topic = "t" + System.nanoTime();
    /**
     * Filled by the Kafka and Kinesis tests, which check its order against the expected list.
     */
    private final List<String> values = new ArrayList<>();

    @Test
    void kafka() throws Exception {
        // The group id is the fresh topic, so the group has no committed offsets, and "earliest"
        // lets it read events the server wrote before the consumer got its partitions.
        Map<String, Object> config = Map.of("bootstrap.servers", "127.0.0.1:9092", "group.id", topic, "auto.offset.reset", "earliest");
        try (KafkaConsumer<String, String> consumer = new KafkaConsumer<>(config, new StringDeserializer(), new StringDeserializer());
                Boot server = new Boot(List.of("a", "b"), "server.source.topic", topic, "server.sink.type", "kafka",
                        "server.sink.kafka.producer.bootstrap.servers", "127.0.0.1:9092")) {
            consumer.subscribe(List.of(topic));
            // A single poll may return none, one or both records, so values keeps growing across
            // polls until it holds both.
            await(() -> {
                consumer.poll(Duration.ofMillis(500)).forEach(r -> values.add(r.value()));
                return values.size() == 2;
            });
            assertEquals(List.of("\"a\"", "\"b\""), values);
        }
    }

    @Test
    void pulsar() throws Exception {
        String url = "pulsar://127.0.0.1:6650";
        // The reader starts at the earliest message, so it still gets events the server published
        // before the reader was ready.
        try (PulsarClient client = PulsarClient.builder().serviceUrl(url).build();
                Reader<String> reader = client.newReader(Schema.STRING).topic(topic).startMessageId(MessageId.earliest).create();
                Boot server = new Boot(List.of("a", "b"), "server.source.topic", topic, "server.sink.type", "pulsar",
                        "server.sink.pulsar.service-url", url)) {
            assertEquals("\"a\"", reader.readNext(60, TimeUnit.SECONDS).getValue());
            assertEquals("\"b\"", reader.readNext(60, TimeUnit.SECONDS).getValue());
        }
    }

    @Test
    void redis() throws Exception {
        try (Jedis jedis = new Jedis("127.0.0.1", 6379); Boot server = new Boot(List.of("a", "b"), "server.source.topic", topic,
                "server.sink.type", "redis", "server.sink.redis.address", "127.0.0.1:6379")) {
            // Each event becomes one stream entry, so two entries means both were written.
            await(() -> jedis.xlen(topic) == 2);
            // Entry index 1 is the second one written, whose single field maps the name "null" to
            // the event "b".
            assertEquals(Map.of("null", "\"b\""), jedis.xrange(topic, (StreamEntryID) null, null).get(1).getFields());
        }
    }

    @Test
    void natsStreaming() throws Exception {
        try (Boot server = new Boot(List.of("a", "b"), "server.source.topic", topic, "server.sink.type", "nats-streaming",
                "server.sink.nats-streaming.url", "nats://127.0.0.1:4222",
                "server.sink.nats-streaming.cluster-id", "test-cluster", "server.sink.nats-streaming.client-id", topic)) {
            await(() -> log("nats-streaming").contains(topic + " \"a\"\n" + topic + " \"b\"\n"));
        }
    }

    @Test
    void eventhubs() throws Exception {
        // With a 1024-byte maximum, the two 3-byte bodies fit in one batch (6 bytes).
        assertEquals(List.of(topic + " \"a\"", topic + " \"b\""), sentToHub("1024"));
    }

    @Test
    void eventhubsSendsAFullBatchAndBeginsAnother() throws Exception {
        int sends = EventHubProducerClient.sends;
        sentToHub("4"); // a batch holds one of "a" and "b", 3 bytes each
        // "a" fills 3 of the 4 bytes; adding "b" would give 6 > 4, so tryAdd refuses it and the
        // sink must send the first batch and start a second: two sends. The count is compared with
        // the value taken before the run because sends is static.
        assertEquals(sends + 2, EventHubProducerClient.sends);
    }

    @Test
    void pravegaTransactional() throws Exception {
        pravega("true");
    }

    @Test
    void pravegaPlain() throws Exception {
        pravega("false");
    }

    /**
     * The scope, stream and reader group must exist before the server writes and the reader reads;
     * scope and stream are named "test" and the topic.
     */
    private void pravega(String transactional) throws Exception {
        ClientConfig config = ClientConfig.builder().controllerURI(URI.create("tcp://127.0.0.1:9090")).build();
        try (StreamManager streams = StreamManager.create(config); ReaderGroupManager groups = ReaderGroupManager.withScope("test", config);
                EventStreamClientFactory clients = EventStreamClientFactory.withScope("test", config)) {
            streams.createScope("test");
            streams.createStream("test", topic, StreamConfiguration.builder().build());
            // no automatic checkpoints: a reader would read one as an event without a value
            groups.createReaderGroup(topic, ReaderGroupConfig.builder().disableAutomaticCheckpoints().stream("test/" + topic).build());
            // The reader joins the group named after the topic, which starts at the stream's head,
            // so events written before the reader existed are still returned.
            try (Boot server = new Boot(List.of("a", "b"), "server.source.topic", topic, "server.sink.type", "pravega",
                    "server.sink.pravega.controller-uri", "tcp://127.0.0.1:9090", "server.sink.pravega.scope", "test",
                    "server.sink.pravega.transactional", transactional);
                    EventStreamReader<String> reader = clients.createReader("r", topic, new UTF8StringSerializer(), ReaderConfig.builder().build())) {
                // The timeout is in milliseconds: 60000 is 60 seconds.
                assertEquals("\"a\"", reader.readNextEvent(60000).getEvent());
                assertEquals("\"b\"", reader.readNextEvent(60000).getEvent());
            }
        }
    }

    @Test
    void kinesis() throws Exception {
        // The SDK signs every request, so it needs some credentials even for the local emulator;
        // the values are not checked by it.
        System.setProperty("aws.accessKeyId", "x");
        System.setProperty("aws.secretAccessKey", "x");
        System.setProperty("aws.cborEnabled", "false"); // kinesalite answers reads in JSON only
        URI endpoint = URI.create("http://127.0.0.1:4567");
        try (KinesisClient kinesis = KinesisClient.builder().region(Region.US_EAST_1).endpointOverride(endpoint)
                .httpClient(UrlConnectionHttpClient.create()).build()) {
            kinesis.createStream(b -> b.streamName(topic).shardCount(1));
            // Stream creation completes asynchronously; until the status is ACTIVE the stream
            // cannot take records, so the server starts only afterwards.
            await(() -> kinesis.describeStream(b -> b.streamName(topic)).streamDescription().streamStatus() == StreamStatus.ACTIVE);
            try (Boot server = new Boot(List.of("a", "b"), "server.source.topic", topic, "server.sink.type", "kinesis",
                    "server.sink.kinesis.region", "us-east-1", "server.sink.kinesis.endpoint", endpoint.toString())) {
                // shardCount 1 gives a single shard, and TRIM_HORIZON points at its oldest record.
                String iterator = kinesis.getShardIterator(b -> b.streamName(topic).shardId("shardId-000000000000")
                        .shardIteratorType(ShardIteratorType.TRIM_HORIZON)).shardIterator();
                await(() -> {
                    // The same iterator is reused, so each getRecords reads from the start again;
                    // clearing first keeps earlier rounds from adding duplicates.
                    values.clear();
                    kinesis.getRecords(b -> b.shardIterator(iterator)).records()
                            .forEach(r -> values.add(r.partitionKey() + " " + r.data().asUtf8String()));
                    return values.size() == 2;
                });
                assertEquals(List.of("default \"a\"", "default \"b\""), values);
            }
        }
    }

    @Test
    void pubsub() throws Exception {
        String sent = "projects/demo/topics/" + topic + "  ";
        try (Boot server = new Boot(List.of("a", "b"), "server.source.topic", topic, "server.sink.type", "pubsub",
                "server.sink.pubsub.project-id", "demo", "server.sink.pubsub.emulator-address", "127.0.0.1:8085",
                "server.sink.pubsub.ordering", "true")) {
            await(() -> log("pubsub").contains(sent + "\"a\"\n" + sent + "\"b\"\n"));
        }
    }

    /** What a stand-in that runs apart printed: CI keeps it in target/stubs. */
    private static String log(String stub) throws Exception {
        return Files.readString(Path.of("target/stubs/" + stub + ".log"));
    }

    /** What the Event Hubs stand-in sent to hub {@link #topic}. */
    private List<String> sentToHub(String maxBatchBytes) throws Exception {
        // The hub is named after the topic, so this run's entries in the static SENT list start
        // with "<topic> ", and the filter drops other tests' events.
        try (Boot server = new Boot(List.of("a", "b"), "server.source.topic", topic, "server.sink.type", "eventhubs",
                "server.sink.eventhubs.hub-name", topic, "server.sink.eventhubs.max-batch-size-bytes", maxBatchBytes,
                "server.sink.eventhubs.connection-string", "Endpoint=sb://demo.servicebus.windows.net/;SharedAccessKeyName=k")) {
            await(() -> SENT.stream().filter(e -> e.startsWith(topic + " ")).count() == 2);
            // SENT keeps the order of add calls, so the list is in send order.
            return SENT.stream().filter(e -> e.startsWith(topic + " ")).toList();
        }
    }
}
