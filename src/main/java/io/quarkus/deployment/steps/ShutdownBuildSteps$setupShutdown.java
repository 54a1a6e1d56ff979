/*
 * Installs the shutdown listener taken from the context under proxykey73 into a shutdown recorder
 * built with the shutdown configuration, as a list of one.
 */
package io.quarkus.deployment.steps;

/** Hands the graceful shutdown filter ("proxykey73") to the shutdown recorder. */
public class ShutdownBuildSteps$setupShutdown implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        new io.quarkus.runtime.shutdown.ShutdownRecorder(io.quarkus.runtime.generated.Config.ShutdownConfig)
                .setListeners(java.util.List.of((io.quarkus.runtime.shutdown.ShutdownListener) context.getValue("proxykey73")));
    }
}
