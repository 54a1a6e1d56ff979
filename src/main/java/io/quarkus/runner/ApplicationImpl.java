/*
 * Starts the application in one pass on the calling thread. doStart loads the configuration into
 * Config's static fields, deploys twenty-two startup tasks in array order against one
 * StartupContext, then prints the startup time. doStop closes that context and releases the
 * configuration. The context and Config's fields are the state the steps share.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.*;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The application that {@code Quarkus.run} creates by name: reads the configuration, then runs the
 * startup steps in order, each reading what the steps before it put into the startup context.
 */
public class ApplicationImpl extends Application {

    /**
     * One context for the whole run: every step writes into it, and doStop closes it.
     */
    private final StartupContext context = new StartupContext();

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted(false);
        // Must come before the loop: steps such as calculateEventLoopThreads and cors read
        // Config's static fields, which are null until readConfig assigns them.
        Config.readConfig();
        context.setCommandLineArguments(args);
        StartupTask[] steps = {
                new LoggingResourceProcessor$setupLoggingRuntimeInit(),
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new BlockingOperationControlBuildStep$blockingOP(),
                new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new VertxCoreProcessor$createThreadFactory(),
                new ArcProcessor$initializeContainer(),
                new ResteasyStandaloneBuildStep$staticInit(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new VertxCoreProcessor$build1776260624(),
                new VertxCoreProcessor$calculateEventLoopThreads(),
                new SmallRyeContextPropagationProcessor$buildStatic(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new ArcProcessor$initRuntimeSupplierBeans(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new VertxHttpProcessor$cors(),
                new ResteasyStandaloneBuildStep$boot(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new StaticResourcesProcessor$runtimeInit1493424519(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownBuildSteps$setupShutdown(),
                new LifecycleEventsBuildStep$startupEvent(),
                new VertxHttpProcessor$openSocket1866188241() };
        // Runs the steps one at a time in array order; an exception from any deploy leaves the
        // loop, so no later step runs and no startup time is printed.
        for (StartupTask step : steps) {
            step.deploy(context);
        }
        Timing.printStartupTime(getName(), "", "2.7.6.Final",
                "cdi, resteasy, resteasy-jackson, smallrye-context-propagation, smallrye-health, vertx", "prod", false, false);
    }

    @Override
    protected void doStop() {
        context.close();
        ConfigProviderResolver.instance().releaseConfig(ConfigProvider.getConfig());
    }

    @Override
    public String getName() {
        // This name also goes to printStartupTime in doStart.
        return "server";
    }
}
