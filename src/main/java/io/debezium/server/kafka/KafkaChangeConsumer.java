package io.debezium.server.kafka;

import io.debezium.server.ChangeConsumer;
import io.debezium.server.ChangeEvent;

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
import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

/** Sends each event to the Kafka topic named by its destination; producer settings: {@code server.sink.kafka.producer.*}. */
@Named("kafka")
public class KafkaChangeConsumer implements ChangeConsumer {

    private static final String PRODUCER_PREFIX = "server.sink.kafka.producer.";

    private KafkaProducer<String, String> producer;

    @PostConstruct
    void connect() {
        Config config = ConfigProvider.getConfig();
        Properties props = new Properties();
        for (String name : config.getPropertyNames()) {
            if (name.startsWith(PRODUCER_PREFIX)) {
                props.put(name.substring(PRODUCER_PREFIX.length()), config.getValue(name, String.class));
            }
        }
        producer = new KafkaProducer<>(props, new StringSerializer(), new StringSerializer());
    }

    @Override
    public void handleBatch(List<ChangeEvent> events) throws Exception {
        List<Future<?>> sent = new ArrayList<>();
        for (ChangeEvent event : events) {
            sent.add(producer.send(new ProducerRecord<>(event.destination(), event.key(), event.value())));
        }
        for (Future<?> future : sent) {
            future.get();
        }
    }

    @PreDestroy
    void close() {
        producer.close();
    }
}
