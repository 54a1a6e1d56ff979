/*
 * Starts with the application: picks the sink bean by name, creates the connector by reflection,
 * copies the server.source.* settings and sets up the JSON converters, then runs the connector on
 * one dedicated thread. That thread starts the connector and a single task, then loops: poll, turn
 * each record into a JSON ChangeEvent, hand the batch to the sink, and only after the sink
 * returns, record and commit the offsets. The offsets live in an in-memory map that the task reads
 * back through offsetReader. A ShutdownEvent clears running; when run ends, the lifecycle's
 * completion event makes connectorCompleted exit with 0 or 1.
 */
package io.debezium.server;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InstanceHandle;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.Startup;
import io.quarkus.runtime.configuration.ConfigurationException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.enterprise.inject.literal.NamedLiteral;
import javax.inject.Inject;

import org.apache.kafka.connect.data.Schema;
import org.apache.kafka.connect.json.JsonConverter;
import org.apache.kafka.connect.source.SourceConnector;
import org.apache.kafka.connect.source.SourceRecord;
import org.apache.kafka.connect.source.SourceTask;
import org.apache.kafka.connect.source.SourceTaskContext;
import org.apache.kafka.connect.storage.OffsetStorageReader;
import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;

/**
 * Runs the source connector named by the settings on its own thread, with one task, and hands every
 * batch of its change events to the sink named by {@code server.sink.type}.
 */
@ApplicationScoped
@Startup
public class DebeziumServer {

    private static final Logger LOGGER = Logger.getLogger(DebeziumServer.class);
    /**
     * Prefix removed by settings: server.source.database.hostname reaches the connector as
     * database.hostname, and connector.class itself is passed along too.
     */
    private static final String SOURCE = "server.source.";
    private static final String CONNECTOR_CLASS = SOURCE + "connector.class";
    private static final String SINK_TYPE = "server.sink.type";

    @Inject
    ConnectorLifecycle lifecycle;

    /**
     * Only run is submitted, so every connector and task call happens on this one thread named
     * connector.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "connector"));
    private final Map<String, String> props = new HashMap<>();
    /** The offsets committed so far in this run, by source partition. */
    private final Map<Map<String, ?>, Map<String, Object>> offsets = new ConcurrentHashMap<>();
    private final JsonConverter keyConverter = new JsonConverter();
    private final JsonConverter valueConverter = new JsonConverter();
    private InstanceHandle<ChangeConsumer> sink;
    private SourceConnector connector;
    /**
     * Volatile because stop clears it on the shutdown thread while the loop reads it on the
     * connector thread.
     */
    private volatile boolean running = true;

    @PostConstruct
    void start() throws ReflectiveOperationException {
        Config config = ConfigProvider.getConfig();
        String type = setting(config, SINK_TYPE);
        // The sink type selects the bean by its @Named value, e.g. kafka selects
        // KafkaChangeConsumer; the handle is destroyed in stop.
        sink = Arc.container().instance(ChangeConsumer.class, NamedLiteral.of(type));
        if (!sink.isAvailable()) {
            throw new ConfigurationException("No sink of type '" + type + "', set in " + SINK_TYPE);
        }
        String connectorClass = setting(config, CONNECTOR_CLASS);
        try {
            // Needs an accessible no-argument constructor; a missing class becomes a
            // ConfigurationException, and other reflection failures propagate as they are.
            connector = (SourceConnector) Class.forName(connectorClass).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new ConfigurationException("No connector class " + connectorClass + ", set in " + CONNECTOR_CLASS);
        }
        props.putAll(settings(config, SOURCE));
        // With schemas.enable false the JSON holds only the payload, without a schema envelope.
        keyConverter.configure(Map.of("schemas.enable", "false"), true);
        valueConverter.configure(Map.of("schemas.enable", "false"), false);
        // Started last, so a failure in any step above stops bean creation before the thread runs.
        executor.execute(this::run);
    }

    /** The settings under the prefix, by name without it; an empty one counts as not set. */
    public static Map<String, String> settings(Config config, String prefix) {
        Map<String, String> settings = new HashMap<>();
        for (String name : config.getPropertyNames()) {
            if (name.startsWith(prefix)) {
                config.getOptionalValue(name, String.class).ifPresent(v -> settings.put(name.substring(prefix.length()), v));
            }
        }
        return settings;
    }

    private static String setting(Config config, String name) {
        return config.getOptionalValue(name, String.class)
                .orElseThrow(() -> new ConfigurationException("No value is set in " + name));
    }

    private void run() {
        SourceTask task = null;
        Throwable error = null;
        try {
            connector.start(props);
            task = (SourceTask) connector.taskClass().getDeclaredConstructor().newInstance();
            // Asks for at most one task configuration and uses the first.
            Map<String, String> taskConfig = connector.taskConfigs(1).get(0);
            task.initialize(new SourceTaskContext() {
                @Override
                public Map<String, String> configs() {
                    return taskConfig;
                }

                @Override
                public OffsetStorageReader offsetStorageReader() {
                    return offsetReader;
                }
            });
            task.start(taskConfig);
            lifecycle.started();
            while (running) {
                List<SourceRecord> records = task.poll();
                // A null or empty poll sends nothing to the sink and loops to check running again.
                if (records == null || records.isEmpty()) {
                    continue;
                }
                List<ChangeEvent> events = new ArrayList<>();
                for (SourceRecord r : records) {
                    events.add(new ChangeEvent(r.topic(), json(keyConverter, r, r.keySchema(), r.key()),
                            json(valueConverter, r, r.valueSchema(), r.value())));
                }
                sink.get().handleBatch(events);
                for (SourceRecord r : records) {
                    // Recorded only after handleBatch returned, so a failed batch is never marked
                    // done; within a batch the last record of each partition wins.
                    offsets.put(r.sourcePartition(), (Map<String, Object>) r.sourceOffset());
                    task.commitRecord(r, null);
                }
                task.commit();
            }
        } catch (Throwable e) {
            error = e;
            LOGGER.error("Connector failed", e);
        }
        // A separate try so lifecycle.completed still runs when stopping throws a
        // RuntimeException.
        try {
            if (task != null) {
                task.stop();
            }
            connector.stop();
        } catch (RuntimeException e) {
            LOGGER.warn("Connector did not stop cleanly", e);
        }
        // E.g. an HTTP 500 from the sink gives success false and the message "Connector failed:
        // java.io.IOException: HTTP sink ... answered 500".
        lifecycle.completed(error == null, error == null ? "Connector stopped" : "Connector failed: " + error, error);
    }

    private static String json(JsonConverter converter, SourceRecord record, Schema schema, Object value) {
        byte[] bytes = converter.fromConnectData(record.topic(), schema, value);
        // A null value converts to null bytes and so to a null string, which each sink handles in
        // its own way.
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private final OffsetStorageReader offsetReader = new OffsetStorageReader() {
        @Override
        public <T> Map<String, Object> offset(Map<String, T> partition) {
            // Null for a partition that has had no commit in this run.
            return offsets.get(partition);
        }

        @Override
        public <T> Map<Map<String, T>, Map<String, Object>> offsets(Collection<Map<String, T>> partitions) {
            Map<Map<String, T>, Map<String, Object>> result = new HashMap<>();
            partitions.forEach(p -> result.put(p, offset(p)));
            return result;
        }
    };

    void stop(@Observes ShutdownEvent event) throws InterruptedException {
        // The loop sees the flag only between polls; shutdown accepts no new work, then waits up
        // to 30 s before the sink is destroyed.
        running = false;
        executor.shutdown();
        executor.awaitTermination(30, TimeUnit.SECONDS);
        sink.destroy();
    }

    void connectorCompleted(@Observes ConnectorCompletedEvent event) {
        LOGGER.infof("Connector completed: success = %s, message = %s", event.success(), event.message());
        Quarkus.asyncExit(event.success() ? 0 : 1);
    }
}
