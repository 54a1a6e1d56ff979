/*
 * Describes HttpChangeConsumer, the sink named http, to the AbstractBean base with its identifier.
 */
package io.debezium.server.http;

import io.quarkus.arc.setup.AbstractBean;

public class HttpChangeConsumer_Bean extends AbstractBean<HttpChangeConsumer> {

    public HttpChangeConsumer_Bean() {
        super("f109ded00623296a66ee0e4f942cc93e7d62f750", HttpChangeConsumer.class);
    }
}
