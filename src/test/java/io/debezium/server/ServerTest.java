package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ServerTest {

    private HttpServer receiver;

    @BeforeEach
    void startReceiver() throws Exception {
        receiver = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        receiver.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        receiver.start();
    }

    @AfterEach
    void stopReceiver() {
        receiver.stop(0);
    }

    private String receiverUrl() {
        return "http://localhost:" + receiver.getAddress().getPort() + "/";
    }

    @Test
    void answersHealth() throws Exception {
        try (Boot server = new Boot(List.of("a"), "server.sink.type", "http", "server.sink.http.url", receiverUrl())) {
            assertFalse(server.exit.isDone());
            String health = Boot.get("/q/health");
            assertTrue(health.contains("\"status\": \"UP\"") && health.contains("\"name\": \"connector\""), health);
        }
    }
}
