/*
 * Describes NatsStreamingChangeConsumer, the sink named nats-streaming, to the AbstractBean base
 * with a fixed identifier.
 */
package io.debezium.server.nats.streaming;

import io.quarkus.arc.setup.AbstractBean;

public class NatsStreamingChangeConsumer_Bean extends AbstractBean<NatsStreamingChangeConsumer> {

    public NatsStreamingChangeConsumer_Bean() {
        super("2a0116d1803dc7f47b0d3c4d99c83a5ff2f1c4bc", NatsStreamingChangeConsumer.class);
    }
}
