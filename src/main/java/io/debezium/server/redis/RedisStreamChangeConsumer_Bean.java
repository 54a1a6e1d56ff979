/*
 * Registers the Redis stream consumer with the container, with one supplier for each of its six
 * configured fields. AbstractBean sets these fields by name before it calls connect.
 */
package io.debezium.server.redis;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class RedisStreamChangeConsumer_Bean extends AbstractBean<RedisStreamChangeConsumer> {

    public RedisStreamChangeConsumer_Bean(Supplier batchSize, Supplier connectTimeout, Supplier socketTimeout, Supplier address, Supplier nullPlaceholder, Supplier tls) {
        super("23e77758e4c2420223795205f87ed839c0c46b20", RedisStreamChangeConsumer.class);
        inject("batchSize", batchSize, "connectTimeout", connectTimeout, "socketTimeout", socketTimeout,
                "address", address, "nullPlaceholder", nullPlaceholder, "tls", tls);
    }
}
