/*
 * Observer that passes each event, with the container's bean manager, to
 * VertxProducer.undeployVerticles; super registers it for events of any type carrying the
 * BeforeDestroyed qualifier for the application scope, on the declaring bean's instance.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.setup.AbstractObserver;

import java.util.function.Supplier;

import javax.enterprise.context.BeforeDestroyed;

public class VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e extends AbstractObserver<Object> {

    public VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(Supplier<?> declaringBean) {
        super(declaringBean, VertxProducer.class, Object.class, BeforeDestroyed.Literal.APPLICATION);
    }

    @Override
    public void notify(Object event) {
        ((VertxProducer) instance()).undeployVerticles(event, Arc.container().beanManager());
    }
}
