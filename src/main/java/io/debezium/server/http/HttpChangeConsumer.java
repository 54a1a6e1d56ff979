/*
 * Reads the target URL and a timeout at bean creation, then sends events one at a time in list
 * order, each as its own POST whose response body is discarded. The same timeout bounds both
 * connecting and each whole request, and the first failed send stops the rest of the batch.
 */
package io.debezium.server.http;

import io.debezium.server.ChangeConsumer;
import io.debezium.server.ChangeEvent;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.inject.Named;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

/**
 * POSTs each event's value to {@code server.sink.http.url}, with its destination and key in the
 * {@code Change-Destination} and {@code Change-Key} headers; any answer but 2xx fails the batch.
 */
@Named("http")
public class HttpChangeConsumer implements ChangeConsumer {

    private HttpClient client;
    private URI url;
    private Duration timeout;

    @PostConstruct
    void connect() {
        Config config = ConfigProvider.getConfig();
        url = URI.create(config.getValue("server.sink.http.url", String.class));
        // timeout-ms defaults to 60000, one minute.
        timeout = Duration.ofMillis(config.getOptionalValue("server.sink.http.timeout-ms", Long.class).orElse(60000L));
        client = HttpClient.newBuilder().connectTimeout(timeout).build();
    }

    @Override
    public void handleBatch(List<ChangeEvent> events) throws IOException, InterruptedException {
        for (ChangeEvent event : events) {
            HttpRequest.Builder request = HttpRequest.newBuilder(url).timeout(timeout)
                    .header("Content-Type", "application/json")
                    .header("Change-Destination", event.destination())
                    .POST(HttpRequest.BodyPublishers.ofString(event.value() == null ? "" : event.value()));
            // The key header is left out entirely for a null key.
            if (event.key() != null) {
                request.header("Change-Key", event.key());
            }
            int status = client.send(request.build(), HttpResponse.BodyHandlers.discarding()).statusCode();
            // Integer division keeps only the status class: 204 gives 2 and passes, while 302
            // gives 3 and 404 gives 4 and both fail.
            if (status / 100 != 2) {
                throw new IOException("HTTP sink " + url + " answered " + status);
            }
        }
    }
}
