/*
 * Bean for the Mutiny EventBus returned by VertxProducer's mutinyEventBus method; produce gets the
 * declaring bean supplier, the method name, then the mutiny supplier.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean extends AbstractBean<io.vertx.mutiny.core.eventbus.EventBus> {

    public VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean(Supplier declaringBean, Supplier mutiny) {
        super("10f2575aaf9feaed9befd21496022a99c743946b", VertxProducer.class);
        produce(declaringBean, "mutinyEventBus", mutiny);
    }
}
