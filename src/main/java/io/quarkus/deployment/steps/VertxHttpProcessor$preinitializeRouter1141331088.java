/*
 * Creates the main router from the Vert.x supplier under "proxykey35" and stores it under
 * "proxykey43". It then wraps that router in a Mutiny router stored under "proxykey47". The
 * initializeRouter and finalizeRouter tasks both read "proxykey43", and finalizeRouter also reads
 * "proxykey47", so this task must run before either of them.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");

        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder writeRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
        Object writeResult;
        java.util.function.Supplier param1 = (java.util.function.Supplier) context.getValue("proxykey35");
        writeResult = writeRecorder.initializeRouter(param1);

        context.putValue("proxykey43", writeResult);

        // Reads the router back from the context just after storing it, so createMutinyRouter
        // wraps the same object the other tasks see under "proxykey43".
        io.quarkus.runtime.RuntimeValue param1b = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey43");
        writeResult = writeRecorder.createMutinyRouter(param1b);

        context.putValue("proxykey47", writeResult);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];

        return args;
    }
}
