/*
 * Startup step that names itself on the context, then computes the event loop count from
 * Config.VertxConfiguration and stores it there, so Config.readConfig must already have run.
 */
package io.quarkus.deployment.steps;

/** Publishes the event loop count under "proxykey29". */
public class VertxCoreProcessor$calculateEventLoopThreads implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.calculateEventLoopThreads");
        context.putValue("proxykey29", new io.quarkus.vertx.core.runtime.VertxCoreRecorder()
                .calculateEventLoopThreads(io.quarkus.runtime.generated.Config.VertxConfiguration));
    }
}
