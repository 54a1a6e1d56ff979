/*
 * Bean for the wellness health registry, handing its one supplier to inject for the
 * asyncHealthCheckFactory field.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class WellnessHealthRegistry_Bean extends AbstractBean<WellnessHealthRegistry> {

    public WellnessHealthRegistry_Bean(Supplier asyncHealthCheckFactory) {
        super("fa5f80a4c03dc4eb87903e7fc6f919efad394997", WellnessHealthRegistry.class);
        inject("asyncHealthCheckFactory", asyncHealthCheckFactory);
    }
}
