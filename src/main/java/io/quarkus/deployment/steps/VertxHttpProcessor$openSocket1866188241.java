/*
 * Starts the HTTP server. It passes the Vert.x supplier ("proxykey35"), the shutdown context, the
 * launch mode, the supplier stored under "proxykey29", an empty list and fixed boolean flags to
 * startServer. This task depends on the Vert.x core task having stored "proxykey35".
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$openSocket1866188241 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");

        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder writeRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
        java.util.function.Supplier param1 = (java.util.function.Supplier) context.getValue("proxykey35");
        io.quarkus.runtime.ShutdownContext param2 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.LaunchMode param3 = io.quarkus.runtime.LaunchMode.NORMAL;
        // Three fixed flags (false, true, false) fill the boolean parameters of startServer in the
        // order shown in the call.
        boolean param4 = false;
        boolean param5 = true;
        java.util.function.Supplier param6 = (java.util.function.Supplier) context.getValue("proxykey29");
        java.util.ArrayList param6b = new java.util.ArrayList<>();
        boolean param7 = false;
        // startServer throws IOException when the port cannot be bound; deploy declares no exception.
        try {
            writeRecorder.startServer(param1, param2, param3, param4, param5, param6, param6b, param7);
        } catch (java.io.IOException e) {
            // Wrapping in UncheckedIOException lets the bind failure leave deploy and stop the
            // startup sequence with the original IOException as cause.
            throw new java.io.UncheckedIOException(e);
        }
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];

        return args;
    }
}
