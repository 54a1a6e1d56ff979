/*
 * Starts the RESTEasy standalone recorder with the HTTP configuration and the shutdown context. It
 * then builds the Vert.x request handler from the supplier under proxykey35, the executor under
 * proxykey33 and the RESTEasy Vert.x configuration.
 */
package io.quarkus.deployment.steps;

/** Publishes the RESTEasy handler of the catch-all routes under "proxykey66". */
public class ResteasyStandaloneBuildStep$boot implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder writeRecorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration));
        writeRecorder.start((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), false);
        // The handler is stored in the context rather than returned, so a later step can fetch it
        // by this key.
        context.putValue("proxykey66", writeRecorder.vertxRequestHandler((java.util.function.Supplier) context.getValue("proxykey35"),
                (java.util.concurrent.Executor) context.getValue("proxykey33"), io.quarkus.runtime.generated.Config.ResteasyVertxConfig));
    }
}
