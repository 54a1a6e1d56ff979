package io.debezium.server;

import io.quarkus.runtime.Quarkus;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Boots the program in this JVM as Main does, with the settings as system properties and the file
 * connector reading the given lines into topic "lines" (unless a setting names another); close asks
 * it to exit.
 */
class Boot implements AutoCloseable {

    /**
     * Completed with the exit code given to Quarkus.run's exit handler; tests read it to see
     * startup failures.
     */
    final CompletableFuture<Integer> exit = new CompletableFuture<>();
    final Path file;
    /**
     * Every property set here, so close can clear them before the next Boot in this JVM.
     */
    private final List<String> names = new ArrayList<>();

    Boot(List<String> lines, String... settings) throws Exception {
        file = Files.write(Files.createTempFile("lines", ".txt"), lines);
        set("server.source.connector.class", "org.apache.kafka.connect.file.FileStreamSourceConnector");
        set("server.source.file", file.toString());
        set("server.source.topic", "lines");
        // Settings alternate name and value. An odd count throws ArrayIndexOutOfBoundsException.
        // Applied after the defaults above, so a setting with the same name overrides them.
        for (int i = 0; i < settings.length; i += 2) {
            set(settings[i], settings[i + 1]);
        }
        // Runs on its own thread because Quarkus.run blocks until the program exits.
        new Thread(() -> Quarkus.run(Main.class, (code, error) -> exit.complete(code))).start();
        // Returns once liveness answers or the program has exited, so a failed start does not hang
        // here.
        while (!exit.isDone()) {
            try {
                get("/q/health/live");
                return;
            } catch (IOException e) {
                // Any IOException counts as not up yet; retries every 100 ms.
                Thread.sleep(100);
            }
        }
    }

    private void set(String name, String value) {
        names.add(name);
        System.setProperty(name, value);
    }

    /** The body of a GET of the path on the server's HTTP port, whatever the status. */
    static String get(String path) throws IOException {
        // Fixed port 8080, so only one Boot can run at a time.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:8080" + path).openConnection();
        // For status 400 and up, the body is on the error stream; getInputStream would throw
        // instead.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            // getErrorStream can return null when there is no body; that reads as an empty string.
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Waits until the condition holds, at most 60 seconds. */
    static void await(Callable<Boolean> condition) throws Exception {
        // Checks the condition before the deadline, so a condition already true never sleeps.
        for (long end = System.currentTimeMillis() + 60000; !condition.call(); Thread.sleep(200)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
        }
    }

    @Override
    public void close() throws Exception {
        // Requests exit without blocking; the exit handler then completes exit.
        Quarkus.asyncExit();
        // Waits at most 60 seconds for the exit code, so the next test never meets a running
        // server.
        exit.get(60, TimeUnit.SECONDS);
        names.forEach(System::clearProperty);
    }
}
