/*
 * Describes KinesisChangeConsumer to the AbstractBean base and passes the suppliers for its two
 * injected settings, region and defaultPartitionKey, by field name.
 */
package io.debezium.server.kinesis;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class KinesisChangeConsumer_Bean extends AbstractBean<KinesisChangeConsumer> {

    public KinesisChangeConsumer_Bean(Supplier region, Supplier defaultPartitionKey) {
        super("a14c13d2a6aab5d10b0a4c1c638909151a5c4bb9", KinesisChangeConsumer.class);
        inject("region", region, "defaultPartitionKey", defaultPartitionKey);
    }
}
