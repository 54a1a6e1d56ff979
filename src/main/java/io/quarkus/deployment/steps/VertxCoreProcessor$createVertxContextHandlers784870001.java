/*
 * Obtains the execution context handler from the Vert.x core recorder and stores it under
 * "proxykey9", where the thread-pool task reads it as an org.jboss.threads.ContextHandler; this
 * task must therefore run before that one.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$createVertxContextHandlers784870001
        implements
            io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");

        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder writeRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        Object writeResult;
        writeResult = writeRecorder.executionContextHandler();

        context.putValue("proxykey9", writeResult);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];

        return args;
    }
}
