/*
 * Holds what an observer method of a container bean exposes: its bean class, observed type and
 * qualifiers, all fixed at construction. The declaring bean is kept as a supplier and resolved
 * only when needed. getDeclaringBeanIdentifier and instance both go through bean, which calls the
 * supplier again on each use. instance then asks the container for an instance of that bean.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

/** What the container's observer classes share: observed type and qualifiers, and the declaring bean. */
public abstract class AbstractObserver<T> implements InjectableObserverMethod<T> {

    private final Supplier<?> declaringBean;
    private final Class<?> beanClass;
    private final Type observedType;
    private final Set<Annotation> qualifiers;

    protected AbstractObserver(Supplier<?> declaringBean, Class<?> beanClass, Type observedType, Annotation... qualifiers) {
        this.declaringBean = declaringBean;
        this.beanClass = beanClass;
        this.observedType = observedType;
        // Set.of copies the qualifiers into an unmodifiable set and throws on a duplicate or a
        // null.
        this.qualifiers = Set.of(qualifiers);
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }

    @Override
    public Set<Annotation> getObservedQualifiers() {
        return qualifiers;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // A null supplier, for an observer with no declaring bean, yields a null identifier.
        return declaringBean == null ? null : bean().getIdentifier();
    }

    /** The declaring bean's instance, whose observer method is called. */
    protected Object instance() {
        return Arc.container().instance(bean()).get();
    }

    private InjectableBean<?> bean() {
        // The cast relies on the supplier yielding the bean itself, as AbstractBean.get does.
        return (InjectableBean<?>) declaringBean.get();
    }
}
