package io.quarkus.deployment.steps;

/**
 * Startup task that registers the context manager provider and begins the manager that the
 * context propagation build step finishes with the executor.
 */
public class SmallRyeContextPropagationProcessor$buildStatic implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder()
                .configureStaticInit(java.util.List.of(), java.util.List.of());
    }
}
