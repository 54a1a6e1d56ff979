package io.quarkus.deployment.steps;

/** Begins the context manager that the build step after it finishes. */
public class SmallRyeContextPropagationProcessor$buildStatic implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        // Passes two empty lists; SmallRyeContextPropagationProcessor$build1300494616 runs right
        // after this step in ApplicationImpl.
        new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder()
                .configureStaticInit(java.util.List.of(), java.util.List.of());
    }
}
