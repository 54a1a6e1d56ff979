package io.debezium.server;

import io.quarkus.arc.Arc;
import io.quarkus.arc.setup.AbstractObserver;
import io.quarkus.runtime.StartupEvent;

/** Starts the server bean, which is {@code @Startup}, when the application starts. */
public class DebeziumServer_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05 extends AbstractObserver<StartupEvent> {

    public DebeziumServer_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05() {
        // No declaring bean: notify looks the server up itself.
        super(null, DebeziumServer.class, StartupEvent.class);
    }

    @Override
    public void notify(StartupEvent event) {
        // Getting the instance creates it, which runs start() and launches the connector thread.
        Arc.container().instance(DebeziumServer.class).get();
    }
}
