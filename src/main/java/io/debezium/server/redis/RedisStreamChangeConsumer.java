/*
 * Appends change events to Redis streams over one Jedis connection. connect opens the connection
 * with the configured address, timeouts and TLS flag after the fields are injected. handleBatch
 * splits the events into chunks of batchSize, pipelines one XADD per event into the stream named
 * by its destination, and reads back all replies before starting the next chunk. close ends the
 * connection.
 */
package io.debezium.server.redis;

import io.debezium.server.ChangeConsumer;
import io.debezium.server.ChangeEvent;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import redis.clients.jedis.DefaultJedisClientConfig;
import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;
import redis.clients.jedis.Pipeline;
import redis.clients.jedis.StreamEntryID;

/** Adds each event to the stream of its destination, key as field and value as value, in pipelined batches. */
@Named("redis")
public class RedisStreamChangeConsumer implements ChangeConsumer {

    @Inject @ConfigProperty(name = "server.sink.redis.batch-size", defaultValue = "500")
    int batchSize;

    @Inject @ConfigProperty(name = "server.sink.redis.connect-timeout-ms", defaultValue = "2000")
    int connectTimeout;

    @Inject @ConfigProperty(name = "server.sink.redis.socket-timeout-ms", defaultValue = "2000")
    int socketTimeout;

    @Inject @ConfigProperty(name = "server.sink.redis.address")
    String address;

    /** Written in place of a missing key or value. */
    @Inject @ConfigProperty(name = "server.sink.redis.null-placeholder", defaultValue = "null")
    String nullPlaceholder;

    @Inject @ConfigProperty(name = "server.sink.redis.tls", defaultValue = "false")
    boolean tls;

    private Jedis jedis;

    @PostConstruct
    void connect() {
        jedis = new Jedis(HostAndPort.from(address), DefaultJedisClientConfig.builder()
                .connectionTimeoutMillis(connectTimeout).socketTimeoutMillis(socketTimeout).ssl(tls).build());
    }

    @Override
    public void handleBatch(List<ChangeEvent> events) throws Exception {
        // With 1200 events and batchSize 500, the chunks are 0–499, 500–999 and 1000–1199;
        // Math.min trims the last one.
        for (int start = 0; start < events.size(); start += batchSize) {
            Pipeline pipeline = jedis.pipelined();
            for (ChangeEvent event : events.subList(start, Math.min(start + batchSize, events.size()))) {
                // NEW_ENTRY lets Redis assign the entry ID. Each entry has one field, the key,
                // mapped to the value; the placeholder stands in for null because Map.of rejects
                // nulls.
                pipeline.xadd(event.destination(), StreamEntryID.NEW_ENTRY,
                        Map.of(orPlaceholder(event.key()), orPlaceholder(event.value())));
            }
            // Command errors come back as reply objects instead of being thrown, so the first one
            // found is thrown here, which stops the later chunks.
            for (Object reply : pipeline.syncAndReturnAll()) {
                if (reply instanceof Exception) {
                    throw (Exception) reply;
                }
            }
        }
    }

    private String orPlaceholder(String text) {
        return text == null ? nullPlaceholder : text;
    }

    @PreDestroy
    void close() {
        jedis.close();
    }
}
