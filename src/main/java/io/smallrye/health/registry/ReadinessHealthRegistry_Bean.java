/*
 * Bean for the readiness health registry, handing its one supplier to inject for the
 * asyncHealthCheckFactory field.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class ReadinessHealthRegistry_Bean extends AbstractBean<ReadinessHealthRegistry> {

    public ReadinessHealthRegistry_Bean(Supplier asyncHealthCheckFactory) {
        super("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", ReadinessHealthRegistry.class);
        inject("asyncHealthCheckFactory", asyncHealthCheckFactory);
    }
}
