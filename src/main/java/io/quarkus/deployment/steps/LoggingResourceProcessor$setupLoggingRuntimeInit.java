/*
 * Starts logging at run time in normal launch mode from the log and log build-time configurations,
 * passing empty lists and nulls for the remaining arguments.
 */
package io.quarkus.deployment.steps;

/** Sets up logging; until then log records are held back. */
public class LoggingResourceProcessor$setupLoggingRuntimeInit implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        // The console configuration goes to the recorder's constructor wrapped in a RuntimeValue,
        // while the log configurations are arguments of initializeLogging.
        new io.quarkus.runtime.logging.LoggingSetupRecorder(new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig))
                .initializeLogging(io.quarkus.runtime.generated.Config.LogConfig, io.quarkus.runtime.generated.Config.LogBuildTimeConfig, false, null, java.util.List.of(), java.util.List.of(),
                        java.util.List.of(), null, io.quarkus.runtime.LaunchMode.NORMAL);
    }
}
