/*
 * Asks the Vert.x core recorder for its I/O-thread detector and stores the result under
 * "proxykey5" in the shared StartupContext for later tasks.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$ioThreadDetector1463825589
        implements
            io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");

        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder writeRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        Object writeResult;
        writeResult = writeRecorder.detector();

        context.putValue("proxykey5", writeResult);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];

        return args;
    }
}
