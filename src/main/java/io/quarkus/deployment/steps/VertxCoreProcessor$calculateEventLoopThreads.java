package io.quarkus.deployment.steps;

/**
 * Startup task that publishes the event loop count under "proxykey29", read when the HTTP server
 * opens its socket.
 */
public class VertxCoreProcessor$calculateEventLoopThreads implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.calculateEventLoopThreads");
        context.putValue("proxykey29", new io.quarkus.vertx.core.runtime.VertxCoreRecorder()
                .calculateEventLoopThreads(io.quarkus.runtime.generated.Config.VertxConfiguration));
    }
}
