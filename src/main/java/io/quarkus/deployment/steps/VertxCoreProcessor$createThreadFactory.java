/*
 * Startup step that names itself on the context, then builds a thread factory for launch mode
 * NORMAL with a new VertxCoreRecorder and stores it for later steps.
 */
package io.quarkus.deployment.steps;

/** Publishes the worker thread factory under "proxykey7". */
public class VertxCoreProcessor$createThreadFactory implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createThreadFactory");
        context.putValue("proxykey7", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().createThreadFactory(io.quarkus.runtime.LaunchMode.NORMAL));
    }
}
