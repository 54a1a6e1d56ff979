/*
 * Boots the server with Boot against an HTTP receiver in the test JVM that records each request as
 * its Change-Destination header and body, answering with the status field. Each test gets a new
 * receiver on a free port, and httpSink points the server's sink at it. The tests check delivery
 * order, exit code 1 on bad settings, and health turning DOWN once the receiver answers 500.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import io.quarkus.arc.Arc;
import io.smallrye.health.SmallRyeHealthReporter;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Streaming, start-up errors and health, through the HTTP sink and a receiver that answers {@link #status}. */
class ServerTest {

    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    /**
     * Volatile because the test thread changes it while the receiver's handler thread reads it.
     */
    private volatile int status = 200;
    private HttpServer receiver;
    private String[] httpSink;

    @BeforeEach
    void startReceiver() throws Exception {
        // Port 0 lets the system choose a free port, read back below for the sink URL.
        receiver = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        receiver.createContext("/", exchange -> {
            // The line a sent to topic lines arrives as lines "a", the body being the JSON string.
            received.add(exchange.getRequestHeaders().getFirst("Change-Destination") + " "
                    + new String(exchange.getRequestBody().readAllBytes()));
            // Length -1 sends the status with no body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        receiver.start();
        httpSink = new String[] { "server.sink.type", "http", "server.sink.http.url",
                "http://localhost:" + receiver.getAddress().getPort() + "/" };
    }

    @AfterEach
    void stopReceiver() {
        receiver.stop(0);
    }

    @Test
    void streamsEachLineInOrder() throws Exception {
        try (Boot server = new Boot(List.of("a", "b"), httpSink)) {
            assertEquals("lines \"a\"", received.poll(10, TimeUnit.SECONDS));
            assertEquals("lines \"b\"", received.poll(10, TimeUnit.SECONDS));
        }
    }

    @Test
    void refusesToStartWithoutSinkOrConnector() throws Exception {
        try (Boot server = new Boot(List.of(), "server.sink.type", "none")) {
            assertEquals(1, server.exit.get());
        }
        // The empty connector class comes after Boot's own setting of that name, so it replaces
        // it.
        try (Boot server = new Boot(List.of(), "server.sink.type", "http", "server.source.connector.class", "")) {
            assertEquals(1, server.exit.get());
        }
    }

    @Test
    void healthTurnsDownWhenTheSinkFails() throws Exception {
        try (Boot server = new Boot(List.of(), httpSink)) {
            String live = Boot.get("/q/health/live");
            assertTrue(live.contains("\"status\": \"UP\"") && live.contains("\"name\": \"connector\""), live);
            for (String path : List.of("/q/health", "/q/health/ready", "/q/health/started", "/q/health/well", "/q/health/group")) {
                assertTrue(Boot.get(path).contains("\"status\": \"UP\""), path);
            }
            assertTrue(Boot.get("/health-ui/").contains("<html"));
            // Fetched while the server runs, then read again after the exit below.
            SmallRyeHealthReporter reporter = Arc.container().instance(SmallRyeHealthReporter.class).get();
            status = 500;
            // The appended line makes the connector send one more record, which the receiver now
            // answers with 500; the server then exits with code 1.
            Files.writeString(server.file, "c\n", StandardOpenOption.APPEND);
            assertEquals(1, server.exit.get(30, TimeUnit.SECONDS));
            // The payload text has no space after each colon, unlike the HTTP bodies checked
            // above.
            String down = reporter.getLiveness().getPayload().toString();
            assertTrue(down.contains("\"status\":\"DOWN\"") && down.contains("answered 500"), down);
        }
    }
}
