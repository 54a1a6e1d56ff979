/*
 * Bean for the Mutiny Vertx returned by VertxProducer's mutiny method; produce gets the declaring
 * bean supplier, the method name, then the vertx supplier.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean extends AbstractBean<io.vertx.mutiny.core.Vertx> {

    public VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean(Supplier declaringBean, Supplier vertx) {
        super("34fb3aad379eaf11b2702022450ef49495a58440", VertxProducer.class);
        produce(declaringBean, "mutiny", vertx);
    }
}
