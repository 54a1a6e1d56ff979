package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.AbstractBean;

import javax.enterprise.context.spi.CreationalContext;

/** Hands out a client proxy: the RESTEasy handler keeps it across requests. */
public class CurrentVertxRequest_Bean extends AbstractBean<CurrentVertxRequest> {

    /**
     * Created once with the bean; every get returns this same proxy, never the request-scoped
     * instance itself.
     */
    private final CurrentVertxRequest proxy = new CurrentVertxRequest_ClientProxy(this);

    public CurrentVertxRequest_Bean() {
        super("9260aa608251c44230eeb9b234f605844a7622bf", CurrentVertxRequest.class);
    }

    @Override
    public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
        return proxy;
    }
}
