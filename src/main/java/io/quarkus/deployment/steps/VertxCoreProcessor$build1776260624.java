/*
 * Configures the Vert.x core instance from the Vert.x configuration, the shutdown context and the
 * executor under "proxykey33", and stores the resulting supplier under "proxykey35". The same
 * recorder instance then yields two more suppliers, stored under "proxykey36" and "proxykey37".
 * All three HTTP router tasks and openSocket read "proxykey35", so this task must come before
 * them.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$build1776260624 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");

        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder writeRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        Object writeResult;
        io.quarkus.vertx.core.runtime.config.VertxConfiguration param1 = io.quarkus.runtime.generated.Config.VertxConfiguration;
        // An empty list; note it is passed fourth to configureVertx, after the shutdown context,
        // not second as its name suggests.
        java.util.ArrayList param2 = new java.util.ArrayList<>();
        io.quarkus.runtime.LaunchMode param3 = io.quarkus.runtime.LaunchMode.NORMAL;
        io.quarkus.runtime.ShutdownContext param4 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        java.util.concurrent.ExecutorService param5 = (java.util.concurrent.ExecutorService) context.getValue("proxykey33");
        writeResult = writeRecorder.configureVertx(param1, param3, param4, param2, param5);

        context.putValue("proxykey35", writeResult);

        // Taken from the same recorder instance that ran configureVertx, so it follows the
        // configuration just applied.
        context.putValue("proxykey36", writeRecorder.mainSupplier());

        context.putValue("proxykey37", writeRecorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];

        return args;
    }
}
