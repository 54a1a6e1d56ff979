/*
 * Registers the raw command line arguments as the static supplier for the String[] bean. It then
 * builds the bean container with the shutdown context and publishes the result under proxykey59
 * for later steps.
 */
package io.quarkus.deployment.steps;

/** Starts the bean container; publishes it under "proxykey59". */
public class ArcProcessor$initializeContainer implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        io.quarkus.arc.runtime.ArcRecorder writeRecorder = new io.quarkus.arc.runtime.ArcRecorder();
        writeRecorder.initStaticSupplierBeans(java.util.Map.of("1db071b8dcb8b723de56cb86df6920a2d21e0e9c",
                (java.util.function.Supplier<?>) context.getValue(io.quarkus.runtime.StartupContext.RAW_COMMAND_LINE_ARGS)));
        // Any checked failure while starting the container is rethrown unchecked, since deploy
        // declares none.
        try {
            context.putValue("proxykey59", writeRecorder.initBeanContainer(writeRecorder.getContainer((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), java.util.List.of()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
