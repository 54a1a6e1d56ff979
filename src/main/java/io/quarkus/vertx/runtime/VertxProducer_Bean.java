/*
 * Bean class for VertxProducer; the constructor only registers identifier and class.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.setup.AbstractBean;

public class VertxProducer_Bean extends AbstractBean<VertxProducer> {

    public VertxProducer_Bean() {
        super("26151128ac38f9bc3bae39c3d74d2b62ff51e516", VertxProducer.class);
    }
}
