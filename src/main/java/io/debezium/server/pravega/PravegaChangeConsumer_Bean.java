/*
 * Describes PravegaChangeConsumer to the AbstractBean base and passes the suppliers for its two
 * injected settings, controller and transactional, by field name.
 */
package io.debezium.server.pravega;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class PravegaChangeConsumer_Bean extends AbstractBean<PravegaChangeConsumer> {

    public PravegaChangeConsumer_Bean(Supplier controller, Supplier transactional) {
        super("688038938d3c170616e204d0e58484f7b8106ca7", PravegaChangeConsumer.class);
        inject("controller", controller, "transactional", transactional);
    }
}
