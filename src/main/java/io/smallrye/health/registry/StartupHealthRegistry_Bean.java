/*
 * Bean for the startup health registry, handing its one supplier to inject for the
 * asyncHealthCheckFactory field.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class StartupHealthRegistry_Bean extends AbstractBean<StartupHealthRegistry> {

    public StartupHealthRegistry_Bean(Supplier asyncHealthCheckFactory) {
        super("31402479e5b1e2a03ee6e4db13c67666fbd7e11b", StartupHealthRegistry.class);
        inject("asyncHealthCheckFactory", asyncHealthCheckFactory);
    }
}
