package io.quarkus.deployment.steps;

/**
 * Startup task that hands the I/O thread detector from "proxykey5" to the blocking operation
 * control, so blocking calls can tell whether they run on an event loop.
 */
public class BlockingOperationControlBuildStep$blockingOP implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        new io.quarkus.runtime.BlockingOperationRecorder()
                .control(java.util.List.of((io.quarkus.runtime.IOThreadDetector) context.getValue("proxykey5")));
    }
}
