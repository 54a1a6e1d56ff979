/*
 * Passes each ConnectorCompletedEvent to connectorCompleted on the DebeziumServer returned by
 * instance(), which logs the outcome and asks the application to exit with 0 or 1.
 */
package io.debezium.server;

import io.quarkus.arc.setup.AbstractObserver;

import java.util.function.Supplier;

public class DebeziumServer_Observer_connectorCompleted_ff03cbfa2dbc9f72454118a9ccba099a22d6ab46 extends AbstractObserver<ConnectorCompletedEvent> {

    public DebeziumServer_Observer_connectorCompleted_ff03cbfa2dbc9f72454118a9ccba099a22d6ab46(Supplier<?> declaringBean) {
        super(declaringBean, DebeziumServer.class, ConnectorCompletedEvent.class);
    }

    @Override
    public void notify(ConnectorCompletedEvent event) {
        ((DebeziumServer) instance()).connectorCompleted(event);
    }
}
