package io.debezium.server;

/** Connector metrics; none are kept. */
public class DebeziumMetrics {
}
