package io.quarkus.deployment.steps;

/** Publishes the CORS handler under "proxykey20": null unless quarkus.http.cors is true. */
public class VertxHttpProcessor$cors implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        // Reads Config.HttpConfiguration, which Config.readConfig fills before ApplicationImpl
        // runs any step.
        context.putValue("proxykey20", new io.quarkus.vertx.http.runtime.cors.CORSRecorder(io.quarkus.runtime.generated.Config.HttpConfiguration).corsHandler());
    }
}
