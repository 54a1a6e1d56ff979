package io.debezium.server;

import static io.debezium.server.Boot.await;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.StreamEntryID;

/** Each sink delivers the file connector's events to its server, read back here; topics are new each run. */
class SinksTest {

    private final String topic = "t" + System.nanoTime();

    @Test
    void redis() throws Exception {
        try (Jedis jedis = new Jedis("127.0.0.1", 6379); Boot server = new Boot(List.of("a", "b"), "server.source.topic", topic,
                "server.sink.type", "redis", "server.sink.redis.address", "127.0.0.1:6379")) {
            await(() -> jedis.xlen(topic) == 2);
            assertEquals(Map.of("null", "\"b\""), jedis.xrange(topic, (StreamEntryID) null, null).get(1).getFields());
        }
    }
}
