/*
 * Bean for the health reporter: the constructor takes eight suppliers and hands them to inject as
 * name and supplier pairs, sorted by field name. Only the order of the arguments ties each
 * supplier to its name, so a supplier moved out of its pair would be injected into another field,
 * for example the liveness registry into the readiness field.
 */
package io.smallrye.health;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class SmallRyeHealthReporter_Bean extends AbstractBean<SmallRyeHealthReporter> {

    public SmallRyeHealthReporter_Bean(Supplier asyncHealthCheckFactory, Supplier contextPropagated, Supplier emptyChecksOutcome, Supplier livenessHealthRegistry, Supplier readinessHealthRegistry, Supplier startupHealthRegistry, Supplier timeoutSeconds, Supplier wellnessHealthRegistry) {
        super("33f68fc5dcbad20b8b7391bf05d322785d0983fe", SmallRyeHealthReporter.class);
        inject("asyncHealthCheckFactory", asyncHealthCheckFactory, "contextPropagated", contextPropagated, "emptyChecksOutcome", emptyChecksOutcome, "livenessHealthRegistry", livenessHealthRegistry,
                "readinessHealthRegistry", readinessHealthRegistry, "startupHealthRegistry", startupHealthRegistry, "timeoutSeconds", timeoutSeconds, "wellnessHealthRegistry", wellnessHealthRegistry);
    }
}
