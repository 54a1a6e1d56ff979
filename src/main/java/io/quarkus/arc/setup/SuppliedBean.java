package io.quarkus.arc.setup;

import io.quarkus.arc.runtime.ArcRecorder;

import javax.enterprise.context.spi.CreationalContext;

/** A synthetic bean whose instance is the value a startup step put in the supplier map under its identifier. */
public abstract class SuppliedBean<T> extends AbstractBean<T> {

    protected SuppliedBean(String identifier, Class<?> type) {
        super(identifier, type);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T create(CreationalContext<T> creationalContext) {
        // The supplier is looked up and called on every create. An identifier with no map entry
        // throws NullPointerException.
        return (T) ArcRecorder.supplierMap.get(getIdentifier()).get();
    }
}
