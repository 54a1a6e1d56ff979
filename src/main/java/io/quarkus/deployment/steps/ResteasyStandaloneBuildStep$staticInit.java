/*
 * Builds a RESTEasy deployment at the root path. The deployment uses the injector factory from its
 * recorder and leaves out RESTEasy's built-in providers. The two Jackson classes, the
 * object-mapper resolver and the serializer, are set as its provider classes.
 */
package io.quarkus.deployment.steps;

/** Starts the RESTEasy deployment: no resources, the JSON providers. */
public class ResteasyStandaloneBuildStep$staticInit implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment deployment = new io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment();
        deployment.setInjectorFactory(new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder().setup().getValue());
        // With built-ins off, the provider classes set next are the ones this step registers.
        deployment.setRegisterBuiltin(false);
        deployment.setProviderClasses(java.util.List.of(
                "io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver",
                "io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer"));
        // This recorder gets null for its configuration; boot later builds another one with the
        // HTTP configuration.
        new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(null).staticInit(deployment, "/");
    }
}
