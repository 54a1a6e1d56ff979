/*
 * Bean for the async health check factory: the constructor hands inject two name and supplier
 * pairs, vertx and uncheckedExceptionDataStyle, each name directly followed by its own supplier.
 */
package io.quarkus.smallrye.health.runtime;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class QuarkusAsyncHealthCheckFactory_Bean extends AbstractBean<QuarkusAsyncHealthCheckFactory> {

    public QuarkusAsyncHealthCheckFactory_Bean(Supplier vertx, Supplier uncheckedExceptionDataStyle) {
        super("3112ce9aca99565388835244469cf975bcc00e23", QuarkusAsyncHealthCheckFactory.class);
        inject("vertx", vertx, "uncheckedExceptionDataStyle", uncheckedExceptionDataStyle);
    }
}
