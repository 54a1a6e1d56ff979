package io.quarkus.deployment.steps;

/**
 * Startup task that fires the startup event, which starts the server bean, and the shutdown event
 * when the application stops.
 */
public class LifecycleEventsBuildStep$startupEvent implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        new io.quarkus.arc.runtime.ArcRecorder().handleLifecycleEvents((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.NORMAL, false);
    }
}
