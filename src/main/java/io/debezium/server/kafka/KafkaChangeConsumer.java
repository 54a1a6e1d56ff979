/*
 * Builds one producer at bean creation from every server.sink.kafka.producer.* setting with the
 * prefix removed, e.g. server.sink.kafka.producer.bootstrap.servers becomes bootstrap.servers,
 * with string serializers for key and value. handleBatch sends all events first and then waits on
 * each result, so the records travel together but the method returns only when every one is
 * acknowledged.
 */
package io.debezium.server.kafka;

import io.debezium.server.ChangeConsumer;
import io.debezium.server.ChangeEvent;
import io.debezium.server.DebeziumServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Future;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.inject.Named;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.eclipse.microprofile.config.ConfigProvider;

/** Sends each event to the Kafka topic named by its destination; producer settings: {@code server.sink.kafka.producer.*}. */
@Named("kafka")
public class KafkaChangeConsumer implements ChangeConsumer {

    private static final String PRODUCER_PREFIX = "server.sink.kafka.producer.";

    private KafkaProducer<String, String> producer;

    @PostConstruct
    void connect() {
        Properties props = new Properties();
        props.putAll(DebeziumServer.settings(ConfigProvider.getConfig(), PRODUCER_PREFIX));
        producer = new KafkaProducer<>(props, new StringSerializer(), new StringSerializer());
    }

    @Override
    public void handleBatch(List<ChangeEvent> events) throws Exception {
        List<Future<?>> sent = new ArrayList<>();
        for (ChangeEvent event : events) {
            // A null key or value is sent as null.
            sent.add(producer.send(new ProducerRecord<>(event.destination(), event.key(), event.value())));
        }
        for (Future<?> future : sent) {
            // get rethrows the first failure met in send order, wrapped in ExecutionException,
            // failing the whole batch.
            future.get();
        }
    }

    @PreDestroy
    void close() {
        producer.close();
    }
}
