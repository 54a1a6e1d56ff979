/*
 * Bean for the HttpServerRequest returned by CurrentRequestProducer's getCurrentRequest method;
 * produce gets the declaring bean supplier, the method name, then the routingContext supplier.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.vertx.core.http.HttpServerRequest;

import java.util.function.Supplier;

public class CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean extends AbstractBean<HttpServerRequest> {

    public CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean(Supplier declaringBean, Supplier routingContext) {
        super("c786212c50efeac37ecc96f8570579f64be3bb5b", CurrentRequestProducer.class);
        produce(declaringBean, "getCurrentRequest", routingContext);
    }
}
