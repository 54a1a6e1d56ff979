/*
 * Bean for the liveness health registry, handing its one supplier to inject for the
 * asyncHealthCheckFactory field.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class LivenessHealthRegistry_Bean extends AbstractBean<LivenessHealthRegistry> {

    public LivenessHealthRegistry_Bean(Supplier asyncHealthCheckFactory) {
        super("fe001ea39522cf1b4389c03c7793eaddff41b8e3", LivenessHealthRegistry.class);
        inject("asyncHealthCheckFactory", asyncHealthCheckFactory);
    }
}
