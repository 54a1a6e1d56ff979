package io.debezium.server;

/** Fired once when the connector's run ends, by itself, by a failure or by a stop. */
public record ConnectorCompletedEvent(boolean success, String message, Throwable error) {
}
