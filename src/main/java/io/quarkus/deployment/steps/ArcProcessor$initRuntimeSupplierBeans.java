/*
 * Gives the recorder four run-time suppliers, taken from the startup context under proxykey35, 36,
 * 37 and 46. Each is keyed by the identifier of a synthetic bean. The two EventLoopGroup beans use
 * the identifiers paired with proxykey36 and proxykey37.
 */
package io.quarkus.deployment.steps;

/** Hands the synthetic beans their run-time values. */
public class ArcProcessor$initRuntimeSupplierBeans implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initRuntimeSupplierBeans");
        // The supplier under proxykey35 is also handed to the RESTEasy request handler in
        // ResteasyStandaloneBuildStep$boot.
        new io.quarkus.arc.runtime.ArcRecorder().initRuntimeSupplierBeans(java.util.Map.of(
                "7c31d5064e6d5db248fafa10f188ca6323f3f983", (java.util.function.Supplier<?>) context.getValue("proxykey35"),
                "6ef9dd9271a740aaa271e8a1efa2231088d015f4", (java.util.function.Supplier<?>) context.getValue("proxykey36"),
                "e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", (java.util.function.Supplier<?>) context.getValue("proxykey37"),
                "0505f622115eaa262b210fc3b01d9d188e2c3191", (java.util.function.Supplier<?>) context.getValue("proxykey46")));
    }
}
