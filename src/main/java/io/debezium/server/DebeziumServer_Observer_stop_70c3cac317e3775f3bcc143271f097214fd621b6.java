/*
 * Passes the ShutdownEvent to DebeziumServer.stop, which halts the connector loop, waits for its
 * thread and destroys the sink.
 */
package io.debezium.server;

import io.quarkus.arc.setup.AbstractObserver;
import io.quarkus.runtime.ShutdownEvent;

import java.util.function.Supplier;

public class DebeziumServer_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6 extends AbstractObserver<ShutdownEvent> {

    public DebeziumServer_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6(Supplier<?> declaringBean) {
        super(declaringBean, DebeziumServer.class, ShutdownEvent.class);
    }

    @Override
    public void notify(ShutdownEvent event) {
        try {
            ((DebeziumServer) instance()).stop(event);
        } catch (InterruptedException e) {
            // Stop can be interrupted while waiting; the interrupt flag is set again rather than
            // lost.
            Thread.currentThread().interrupt();
        }
    }
}
