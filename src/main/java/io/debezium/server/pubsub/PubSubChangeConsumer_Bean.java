/*
 * Describes the PubSub change consumer to the bean container. The constructor passes an identifier
 * and the class to AbstractBean, which reads the bean's types, scope and qualifiers from the class
 * annotations. It then registers a supplier for each of the fifteen configuration fields, keyed by
 * field name, for AbstractBean.create to use when it fills the @Inject fields.
 */
package io.debezium.server.pubsub;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class PubSubChangeConsumer_Bean extends AbstractBean<PubSubChangeConsumer> {

    public PubSubChangeConsumer_Bean(Supplier ordering, Supplier flowControlMaxMessages, Supplier flowControlMaxBytes, Supplier batchMaxMessages, Supplier batchMaxBytes, Supplier batchMaxDelayMs, Supplier retryTotalTimeoutMs, Supplier retryMaxDelayMs, Supplier retryMaxAttempts, Supplier retryInitialDelayMs, Supplier retryInitialRpcTimeoutMs, Supplier projectId, Supplier skipNullValues, Supplier retryDelayMultiplier, Supplier retryRpcTimeoutMultiplier) {
        super("ca3cfaf71540544984719b4ee0ad4a9c32304436", PubSubChangeConsumer.class);
        // Arguments alternate name and supplier. Each name has to match the field's declared name
        // exactly, because create looks suppliers up by Field.getName; an @Inject field with no
        // entry is filled from the container instead.
        inject("ordering", ordering, "flowControlMaxMessages", flowControlMaxMessages, "flowControlMaxBytes", flowControlMaxBytes,
                "batchMaxMessages", batchMaxMessages, "batchMaxBytes", batchMaxBytes, "batchMaxDelayMs", batchMaxDelayMs,
                "retryTotalTimeoutMs", retryTotalTimeoutMs, "retryMaxDelayMs", retryMaxDelayMs, "retryMaxAttempts", retryMaxAttempts,
                "retryInitialDelayMs", retryInitialDelayMs, "retryInitialRpcTimeoutMs", retryInitialRpcTimeoutMs, "projectId", projectId,
                "skipNullValues", skipNullValues, "retryDelayMultiplier", retryDelayMultiplier, "retryRpcTimeoutMultiplier", retryRpcTimeoutMultiplier);
    }
}
