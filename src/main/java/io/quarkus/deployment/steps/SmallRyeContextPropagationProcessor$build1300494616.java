/*
 * Configures context propagation at run time. It reads the executor stored under "proxykey33" and
 * the shutdown context from the shared StartupContext, and hands both to the recorder. It then
 * stores the managed executor built on that same executor under "proxykey46", so it depends on the
 * thread-pool task having stored "proxykey33" first.
 */
package io.quarkus.deployment.steps;

public class SmallRyeContextPropagationProcessor$build1300494616
        implements
            io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");

        // The argument array is always empty, and deploy_0 receives it without reading it.
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder writeRecorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        java.util.concurrent.ExecutorService param1 = (java.util.concurrent.ExecutorService) context.getValue("proxykey33");
        io.quarkus.runtime.ShutdownContext param2 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        writeRecorder.configureRuntime(param1, param2);

        context.putValue("proxykey46", writeRecorder.initializeManagedExecutor(param1));
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];

        return args;
    }
}
