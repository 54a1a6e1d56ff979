package io.debezium.server;

import java.util.List;

/** A sink, named by its type: delivers a batch of change events and returns once all are delivered. */
public interface ChangeConsumer {

    /**
     * An exception fails the batch: the server stops the connector and commits no offsets for that
     * batch.
     */
    void handleBatch(List<ChangeEvent> events) throws Exception;
}
