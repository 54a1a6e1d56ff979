package io.debezium.server;

import io.quarkus.arc.Arc;

import javax.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Liveness;
import org.jboss.logging.Logger;

/** Follows the connector's run: live until it stops or fails, then fires the completion event. */
@Liveness
@ApplicationScoped
public class ConnectorLifecycle implements HealthCheck {

    private static final Logger LOGGER = Logger.getLogger(ConnectorLifecycle.class);

    /** Why the connector no longer runs; null while it does. */
    private volatile String down;

    public void started() {
        LOGGER.info("Connector started");
    }

    /**
     * The reason is set before the event is fired, so the health check already reports down while
     * observers exit the application.
     */
    public void completed(boolean success, String message, Throwable error) {
        down = message;
        Arc.container().beanManager().getEvent().fire(new ConnectorCompletedEvent(success, message, error));
    }

    @Override
    public HealthCheckResponse call() {
        // Read once, so the null test and the reported reason see the same value even if
        // completed() runs meanwhile.
        String reason = down;
        return reason == null ? HealthCheckResponse.up("connector")
                : HealthCheckResponse.named("connector").down().withData("reason", reason).build();
    }
}
