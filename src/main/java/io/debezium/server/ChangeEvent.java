package io.debezium.server;

/** One change: the destination it goes to (the record's topic), its key and its value, as JSON. */
public record ChangeEvent(String destination, String key, String value) {
}
