/*
 * Describes DebeziumServer to the AbstractBean base and hands it the supplier for its injected
 * lifecycle field.
 */
package io.debezium.server;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class DebeziumServer_Bean extends AbstractBean<DebeziumServer> {

    public DebeziumServer_Bean(Supplier lifecycle) {
        super("ae5f57ec38f8c95d54ab94e252c8bb5b6f718be3", DebeziumServer.class);
        inject("lifecycle", lifecycle);
    }
}
