package io.quarkus.deployment.steps;

/** Hands the I/O thread detector ("proxykey5") to the blocking operation control. */
public class BlockingOperationControlBuildStep$blockingOP implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        // A single detector, stored by an earlier step, is passed as a one-element list.
        new io.quarkus.runtime.BlockingOperationRecorder()
                .control(java.util.List.of((io.quarkus.runtime.IOThreadDetector) context.getValue("proxykey5")));
    }
}
