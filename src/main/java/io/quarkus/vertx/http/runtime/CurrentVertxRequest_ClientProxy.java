/*
 * Stands in for CurrentVertxRequest wherever the bean hands it out. It holds no request data
 * itself: each overridden method looks up the instance in the active request-scoped context
 * through arc_contextualInstance and forwards the call with its arguments unchanged, returning
 * whatever that instance returns. The bean field ties the proxy to the bean used for that lookup.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.vertx.ext.web.RoutingContext;

import javax.enterprise.context.RequestScoped;

/** Client proxy of {@link CurrentVertxRequest}: every call goes to the instance of the active request. */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {

    private final CurrentVertxRequest_Bean bean;

    CurrentVertxRequest_ClientProxy(CurrentVertxRequest_Bean bean) {
        this.bean = bean;
    }

    @Override
    public Object arc_contextualInstance() {
        // The lookup runs on every call, with a new CreationalContextImpl each time, so two calls
        // in different requests reach different instances.
        return Arc.container().getActiveContext(RequestScoped.class).get(bean, new CreationalContextImpl<>(bean));
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    private CurrentVertxRequest delegate() {
        // The cast holds because the lookup uses this proxy's own bean, whose type is
        // CurrentVertxRequest.
        return (CurrentVertxRequest) arc_contextualInstance();
    }

    @Override
    public RoutingContext getCurrent() {
        return delegate().getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
        return delegate().setCurrent(current);
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return delegate().setCurrent(current, otherHttpContextObject);
    }

    @Override
    public Object getOtherHttpContextObject() {
        return delegate().getOtherHttpContextObject();
    }

    @Override
    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        delegate().setOtherHttpContextObject(otherHttpContextObject);
    }
}
