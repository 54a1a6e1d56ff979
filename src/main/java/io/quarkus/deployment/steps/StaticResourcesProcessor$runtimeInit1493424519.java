/*
 * Registers the health UI static files with the static-resources recorder and publishes the
 * recorder's result under "proxykey70". The finalizeRouter task reads that value back as a
 * Consumer, so that task must run after this one.
 */
package io.quarkus.deployment.steps;

public class StaticResourcesProcessor$runtimeInit1493424519
        implements
            io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");

        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.vertx.http.runtime.StaticResourcesRecorder writeRecorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        Object writeResult;
        // A HashSet, so insertion order does not matter and a repeated path would be kept once;
        // the directory path "/health-ui/" is listed alongside each file.
        java.util.Set param1 = new java.util.HashSet<>();
        param1.add("/health-ui/index.html");
        param1.add("/health-ui/jquery.min.js");
        param1.add("/health-ui/settings.png");
        param1.add("/health-ui/logo.png");
        param1.add("/health-ui/favicon.ico");
        param1.add("/health-ui/style.css");
        param1.add("/health-ui/refresh.png");
        param1.add("/health-ui/healthui.js");
        param1.add("/health-ui/bootstrap.min.css");
        param1.add("/health-ui/bootstrap.min.js");
        param1.add("/health-ui/");
        writeResult = writeRecorder.start(param1);

        // Stored untyped here; the finalizeRouter task casts it to java.util.function.Consumer,
        // which fails if start returns anything else.
        context.putValue("proxykey70", writeResult);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];

        return args;
    }
}
