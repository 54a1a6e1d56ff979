/*
 * Describes KafkaChangeConsumer, the sink named kafka, to the AbstractBean base with its
 * identifier.
 */
package io.debezium.server.kafka;

import io.quarkus.arc.setup.AbstractBean;

public class KafkaChangeConsumer_Bean extends AbstractBean<KafkaChangeConsumer> {

    public KafkaChangeConsumer_Bean() {
        super("9eca5100a6342337f24768f2466d700a0a4d1de5", KafkaChangeConsumer.class);
    }
}
