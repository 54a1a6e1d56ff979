/*
 * Bean for the core EventBus returned by VertxProducer's eventbus method; produce gets the
 * declaring bean supplier, the method name, then the vertx supplier.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.vertx.core.eventbus.EventBus;

import java.util.function.Supplier;

public class VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean extends AbstractBean<EventBus> {

    public VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean(Supplier declaringBean, Supplier vertx) {
        super("6edab999acfb68134b0573a83e11204e293dc7da", VertxProducer.class);
        produce(declaringBean, "eventbus", vertx);
    }
}
