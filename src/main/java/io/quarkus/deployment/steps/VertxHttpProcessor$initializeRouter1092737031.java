/*
 * Creates a second router from the Vert.x supplier under "proxykey35" and stores it under
 * "proxykey71". It then adds six health routes, each with a new handler instance and BLOCKING
 * type, to that router. Finally it adds a catch-all handler ("proxykey66") to the router under
 * "proxykey43", so preinitializeRouter must have run first. The finalizeRouter task later passes
 * "proxykey71" and "proxykey43" to mountFrameworkRouter with "/q/".
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$initializeRouter1092737031 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");

        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder writeRecorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(io.quarkus.runtime.generated.Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
        Object writeResult;
        java.util.function.Supplier param1 = (java.util.function.Supplier) context.getValue("proxykey35");
        writeResult = writeRecorder.initializeRouter(param1);

        // Every health route below reads this key back rather than using writeResult directly, so
        // the put must come first.
        context.putValue("proxykey71", writeResult);

        io.quarkus.vertx.http.runtime.BasicRoute param1b = new io.quarkus.vertx.http.runtime.BasicRoute();
        param1b.setPath("/health");
        io.vertx.core.Handler param2 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        io.quarkus.runtime.RuntimeValue param3 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71");
        io.quarkus.vertx.http.runtime.HandlerType param4 = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
        // The health handlers are BLOCKING, so they are not run on the event loop.
        writeRecorder.addRoute(param3, param1b, param2, param4);

        // Same pattern as "/health": a new route, a dedicated handler and a BLOCKING registration
        // on the "proxykey71" router.
        io.quarkus.vertx.http.runtime.BasicRoute param1b_1 = new io.quarkus.vertx.http.runtime.BasicRoute();
        param1b_1.setPath("/health/live");
        io.vertx.core.Handler param2_2 = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        io.quarkus.runtime.RuntimeValue param3_2 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71");
        io.quarkus.vertx.http.runtime.HandlerType param4_2 = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
        writeRecorder.addRoute(param3_2, param1b_1, param2_2, param4_2);

        io.quarkus.vertx.http.runtime.BasicRoute param1b_2 = new io.quarkus.vertx.http.runtime.BasicRoute();
        param1b_2.setPath("/health/ready");
        io.vertx.core.Handler param2_3 = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        io.quarkus.runtime.RuntimeValue param3_3 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71");
        io.quarkus.vertx.http.runtime.HandlerType param4_3 = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
        writeRecorder.addRoute(param3_3, param1b_2, param2_3, param4_3);

        io.quarkus.vertx.http.runtime.BasicRoute param1b_3 = new io.quarkus.vertx.http.runtime.BasicRoute();
        param1b_3.setPath("/health/group");
        io.vertx.core.Handler param2_4 = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        io.quarkus.runtime.RuntimeValue param3_4 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71");
        io.quarkus.vertx.http.runtime.HandlerType param4_4 = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
        writeRecorder.addRoute(param3_4, param1b_3, param2_4, param4_4);

        io.quarkus.vertx.http.runtime.BasicRoute param1b_4 = new io.quarkus.vertx.http.runtime.BasicRoute();
        param1b_4.setPath("/health/well");
        io.vertx.core.Handler param2_5 = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        io.quarkus.runtime.RuntimeValue param3_5 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71");
        io.quarkus.vertx.http.runtime.HandlerType param4_5 = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
        writeRecorder.addRoute(param3_5, param1b_4, param2_5, param4_5);

        io.quarkus.vertx.http.runtime.BasicRoute param1b_5 = new io.quarkus.vertx.http.runtime.BasicRoute();
        param1b_5.setPath("/health/started");
        io.vertx.core.Handler param2_6 = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        io.quarkus.runtime.RuntimeValue param3_6 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey71");
        io.quarkus.vertx.http.runtime.HandlerType param4_6 = io.quarkus.vertx.http.runtime.HandlerType.BLOCKING;
        writeRecorder.addRoute(param3_6, param1b_5, param2_6, param4_6);

        // Unlike the health routes, these two go on the "proxykey43" router and use
        // HandlerType.NORMAL.
        io.quarkus.vertx.http.runtime.BasicRoute param1b_6 = new io.quarkus.vertx.http.runtime.BasicRoute();
        param1b_6.setPath("/");
        // Order 10001 places this route after routes with a lower order on that router, since
        // Vert.x runs routes in ascending order.
        param1b_6.setOrder(10001);
        io.vertx.core.Handler param2_7 = (io.vertx.core.Handler) context.getValue("proxykey66");
        io.quarkus.runtime.RuntimeValue param3_7 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey43");
        io.quarkus.vertx.http.runtime.HandlerType param4_7 = io.quarkus.vertx.http.runtime.HandlerType.NORMAL;
        writeRecorder.addRoute(param3_7, param1b_6, param2_7, param4_7);

        io.quarkus.vertx.http.runtime.BasicRoute param1b_7 = new io.quarkus.vertx.http.runtime.BasicRoute();
        param1b_7.setPath("/*");
        param1b_7.setOrder(10001);
        io.vertx.core.Handler param2_8 = (io.vertx.core.Handler) context.getValue("proxykey66");
        io.quarkus.runtime.RuntimeValue param3_8 = (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey43");
        io.quarkus.vertx.http.runtime.HandlerType param4_8 = io.quarkus.vertx.http.runtime.HandlerType.NORMAL;
        writeRecorder.addRoute(param3_8, param1b_7, param2_8, param4_8);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];

        return args;
    }
}
