package io.quarkus.deployment.steps;

/** Fires the startup event now and the shutdown event at stop. */
public class LifecycleEventsBuildStep$startupEvent implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        // Needs the bean container started first, because the observers of these events are beans.
        new io.quarkus.arc.runtime.ArcRecorder().handleLifecycleEvents((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.NORMAL, false);
    }
}
