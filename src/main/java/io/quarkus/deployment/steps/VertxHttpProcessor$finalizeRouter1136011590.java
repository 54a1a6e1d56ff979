/*
 * Completes HTTP routing once both routers exist. It creates the graceful-shutdown handler and
 * stores it under "proxykey73". It mounts the router under "proxykey71" onto the one under
 * "proxykey43" at "/q/". Finally it passes filters, configuration, the bean container, the
 * static-resource consumer ("proxykey70"), the Vert.x supplier ("proxykey35"), both main routers
 * and the executor ("proxykey33") to finalizeRouter. It therefore depends on the
 * preinitializeRouter, initializeRouter, static-resources, Vert.x core and thread-pool tasks
 * having stored their values.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$finalizeRouter1136011590
        implements
            io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");

        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder writeRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
        Object writeResult;
        writeResult = writeRecorder.createGracefulShutdownHandler();

        // Stored before being read back at the GracefulShutdownFilter cast below, so that cast
        // requires createGracefulShutdownHandler to return a GracefulShutdownFilter.
        context.putValue("proxykey73", writeResult);

        io.quarkus.runtime.RuntimeValue param1 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey43");
        io.quarkus.runtime.RuntimeValue param2 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71");
        // "proxykey43" is the router from preinitializeRouter; "proxykey71" is the one
        // initializeRouter filled with the health routes.
        writeRecorder.mountFrameworkRouter(param1, param2, "/q/");

        // Capacity 1 matches the single filter added below.
        java.util.ArrayList param1b = new java.util.ArrayList<>(1);

        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter param3 = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        param3.setHandler((io.vertx.core.Handler) context.getValue("proxykey20"));
        // The filter wraps the handler stored under "proxykey20" with priority 300.
        param3.setPriority(300);
        param1b.add(param3);
        io.quarkus.runtime.LiveReloadConfig param2_2 = io.quarkus.runtime.generated.Config.LiveReloadConfig;
        // An empty Optional and, below, a null handler and false flag are passed as-is to
        // finalizeRouter.
        java.util.Optional param3_2 = java.util.Optional.empty();
        io.quarkus.runtime.shutdown.ShutdownConfig param4 = io.quarkus.runtime.generated.Config.ShutdownConfig;
        io.quarkus.arc.runtime.BeanContainer param5 = (io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey59");
        java.util.function.Consumer param6 = (java.util.function.Consumer) context.getValue("proxykey70");
        java.util.function.Supplier param7 = (java.util.function.Supplier) context.getValue("proxykey35");
        io.quarkus.runtime.RuntimeValue param8 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey43");
        io.quarkus.runtime.RuntimeValue param9 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey47");
        String param11 = "/";
        io.quarkus.runtime.LaunchMode param12 = io.quarkus.runtime.LaunchMode.NORMAL;
        boolean param13 = false;
        io.vertx.core.Handler param14 = null;
        io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter param16 = (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey73");
        java.util.concurrent.Executor param18 = (java.util.concurrent.Executor) context.getValue("proxykey33");
        // The argument order differs from the local numbering: the filter list goes third and the
        // shutdown config (param4) goes fourteenth, just before the executor.
        writeRecorder.finalizeRouter(
            param5,
            param6,
            param1b,
            param7,
            param2_2,
            param3_2,
            param8,
            param9,
            param11,
            param12,
            param13,
            param14,
            param16,
            param4,
            param18);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];

        return args;
    }
}
