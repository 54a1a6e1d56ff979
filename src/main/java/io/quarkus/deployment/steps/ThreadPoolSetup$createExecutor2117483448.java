/*
 * Builds the application's executor from the thread-pool configuration. It reads the shutdown
 * context, the thread factory under "proxykey7" and the context handler under "proxykey9", which
 * the Vert.x context-handler task stores. The executor is stored under "proxykey33", which the
 * context-propagation, Vert.x core and finalizeRouter tasks all read back.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {
    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");

        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] args) {
        io.quarkus.runtime.ExecutorRecorder writeRecorder = new io.quarkus.runtime.ExecutorRecorder(io.quarkus.runtime.generated.Config.ThreadPoolConfig);
        Object writeResult;
        io.quarkus.runtime.ShutdownContext param1 = (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL rather than read at run time.
        io.quarkus.runtime.LaunchMode param2 = io.quarkus.runtime.LaunchMode.NORMAL;
        java.util.concurrent.ThreadFactory param3 = (java.util.concurrent.ThreadFactory) context.getValue("proxykey7");
        org.jboss.threads.ContextHandler param4 = (org.jboss.threads.ContextHandler) context.getValue("proxykey9");
        writeResult = writeRecorder.setupRunTime(param1, param2, param3, param4);

        // Readers cast this to ExecutorService or Executor, so setupRunTime's result must
        // implement ExecutorService.
        context.putValue("proxykey33", writeResult);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = new Object[0];

        return args;
    }
}
