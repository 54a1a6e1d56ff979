/*
 * Implements container beans by reflection. A subclass constructor calls the constructor with an
 * identifier and class, then calls either inject, naming a supplier per field, or produce, which
 * turns the bean into a producer method. That call has to come before the first create, which
 * reads the state it sets. get sends any scope other than Dependent to the active context and
 * builds Dependent instances directly. destroy runs @PreDestroy for class beans and releases the
 * creational context.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.InjectionPointProvider;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.NormalScope;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.CreationException;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.spi.BeanManager;
import javax.enterprise.inject.spi.InjectionPoint;
import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Qualifier;
import javax.inject.Scope;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;

/**
 * What the beans of {@link Default_ComponentsProvider} share. Types, scope and qualifiers come from the
 * class or producer method. A class bean gets its {@code @Inject} fields from the suppliers named for
 * them (through the injection point, for {@code @ConfigProperty}) or from the container, then
 * {@code @PostConstruct} runs; a producer bean calls its method. Synthetic beans override create.
 */
public abstract class AbstractBean<T> implements InjectableBean<T>, Supplier<InjectableBean<?>> {

    private final String identifier;
    private final Class<?> beanClass;
    private Class<? extends Annotation> scope;
    /**
     * Object, the class and each superclass, plus the interfaces each of those classes declares
     * directly.
     */
    private final Set<Type> types = new HashSet<>();
    private final Set<Annotation> qualifiers = new HashSet<>();
    /**
     * Field name to the supplier of the bean it is injected from, filled by inject; a field with
     * no entry is looked up in the container.
     */
    private final Map<String, Supplier<?>> fields = new HashMap<>();
    private Supplier<?> declaringBean;
    /**
     * Set only by produce; while non-null, create invokes this method instead of constructing
     * beanClass.
     */
    private Method producer;
    /**
     * Suppliers for the producer's parameters in declaration order, skipping InjectionPoint and
     * Instance parameters, which create resolves itself.
     */
    private Supplier<?>[] parameters;

    /**
     * Describes the bean from the class at once, so a later produce has to clear the types and
     * qualifiers before describing the method.
     */
    protected AbstractBean(String identifier, Class<?> beanClass) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        describe(beanClass, beanClass.getAnnotations());
    }

    /** Types, scope and qualifiers, as the class or producer method declares them. */
    private void describe(Class<?> type, Annotation[] annotations) {
        types.add(Object.class);
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            types.add(c);
            types.addAll(List.of(c.getInterfaces()));
        }
        // Reset on every describe, so produce also replaces the class's scope with the method's.
        scope = Dependent.class;
        qualifiers.add(Any.Literal.INSTANCE);
        for (Annotation annotation : annotations) {
            Class<? extends Annotation> annotationType = annotation.annotationType();
            if (annotationType.isAnnotationPresent(Scope.class) || annotationType.isAnnotationPresent(NormalScope.class)) {
                scope = annotationType;
            } else if (annotationType.isAnnotationPresent(Qualifier.class)) {
                qualifiers.add(annotation);
            }
        }
        // When only Any and Named are present, there is no explicit qualifier, so Default is
        // added; for example, @Named("pulsar") alone yields Any, Named and Default.
        if (qualifiers.stream().allMatch(q -> q instanceof Any || q instanceof Named)) {
            qualifiers.add(Default.Literal.INSTANCE);
        }
    }

    /** Pairs of field name and the supplier of the bean it is set from. */
    protected void inject(Object... fieldsAndBeans) {
        // Reads the arguments two at a time, the name at the even index and the supplier after it;
        // a repeated name keeps the later supplier.
        for (int i = 0; i < fieldsAndBeans.length; i += 2) {
            fields.put((String) fieldsAndBeans[i], (Supplier<?>) fieldsAndBeans[i + 1]);
        }
    }

    /** The declaring bean's method that produces the instances, with a supplier per bean parameter. */
    protected void produce(Supplier<?> declaringBean, String method, Supplier<?>... parameters) {
        this.declaringBean = declaringBean;
        this.parameters = parameters;
        // Matched by name alone among beanClass's declared methods; beanClass is the declaring
        // bean's class, and create uses it again as the type of the declaring bean's reference.
        for (Method m : beanClass.getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                producer = m;
            }
        }
        // The class's own description is dropped, so the bean is described by the method's return
        // type and annotations.
        types.clear();
        qualifiers.clear();
        describe(producer.getReturnType(), producer.getAnnotations());
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public InjectableBean<?> get() {
        return this;
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        // The active context holds the shared instance and calls create only when it has none for
        // this bean.
        if (scope != Dependent.class) {
            return Arc.container().getActiveContext(scope).get(this, creationalContext);
        }
        // A Dependent bean gets a new instance on every call.
        T instance = create(creationalContext);
        // destroying the parent, e.g. an InstanceHandle, then destroys this instance with it
        CreationalContextImpl.addDependencyToParent(this, instance, creationalContext);
        return instance;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T create(CreationalContext<T> creationalContext) {
        try {
            if (producer != null) {
                Type[] types = producer.getGenericParameterTypes();
                Object[] args = new Object[types.length];
                // i walks every parameter, while next counts only those backed by suppliers; for
                // parameters (InjectionPoint, Instance<A>, B, C), B takes parameters[0] and C
                // takes parameters[1].
                for (int i = 0, next = 0; i < types.length; i++) {
                    // InjectionPoint comes from the injection in progress and Instance<X> from a
                    // container lookup with no qualifiers; any other parameter is resolved through
                    // its supplier.
                    args[i] = types[i] == InjectionPoint.class ? InjectionPointProvider.get()
                            : isInstance(types[i]) ? select(types[i], new Annotation[0])
                                    : reference(parameters[next++], types[i], Set.of(), null, creationalContext);
                }
                // The method is invoked on a reference to the declaring bean, obtained the same
                // way as a parameter.
                return (T) producer.invoke(reference(declaringBean, beanClass, Set.of(), null, creationalContext), args);
            }
            // Class beans need a no-argument constructor, which may be private because
            // setAccessible opens it.
            var constructor = beanClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T instance = (T) constructor.newInstance();
            // Stops before Object, so inherited @Inject fields are set too, the subclass's fields
            // first.
            for (Class<?> c = beanClass; c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Inject.class)) {
                        field.setAccessible(true);
                        field.set(instance, value(field, fields.get(field.getName()), creationalContext));
                    }
                }
            }
            // Runs only after every @Inject field is set, so @PostConstruct code such as the
            // consumers' connect can read its configuration.
            callback(instance, PostConstruct.class);
            return instance;
        } catch (InvocationTargetException e) {
            throw new CreationException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new CreationException(e);
        }
    }

    @Override
    public void destroy(T instance, CreationalContext<T> creationalContext) {
        try {
            // Producer instances get no @PreDestroy call; the release in finally runs either way,
            // ending the dependents tied to this instance.
            if (producer == null) {
                callback(instance, PreDestroy.class);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            creationalContext.release();
        }
    }

    private Object value(Field field, Supplier<?> bean, CreationalContext<?> creationalContext) {
        Type type = field.getGenericType();
        // Without a supplier, a BeanManager field gets the container's bean manager and any other
        // type is treated as Instance<X>, resolved with the field's qualifiers.
        if (bean == null) {
            return type == BeanManager.class ? Arc.container().beanManager() : select(type, field.getAnnotations());
        }
        // A @ConfigProperty field passes its name and default value as a qualifier, so the
        // injection point carries which property it asks for.
        ConfigProperty config = field.getAnnotation(ConfigProperty.class);
        return reference(bean, type, config == null ? Set.of()
                : Set.of(new ConfigProperty_Shared_AnnotationLiteral(config.defaultValue(), config.name())), field, creationalContext);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private Object reference(Supplier<?> bean, Type type, Set<Annotation> qualifiers, Field field,
            CreationalContext<?> creationalContext) {
        // Makes this bean, type, qualifiers and field the current injection point while the
        // supplier's bean yields the reference, under a child of the given creational context so
        // dependents of the reference are tied to it.
        return new CurrentInjectionPointProvider(this, (Supplier) bean, type, qualifiers, Set.of(), field, -1)
                .get(CreationalContextImpl.child(creationalContext));
    }

    /**
     * True only for Instance written with a type argument; a raw Instance is a plain Class and
     * fails this test.
     */
    private static boolean isInstance(Type type) {
        return type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == Instance.class;
    }

    /** An {@code Instance<X>} over the beans with the qualifiers among the annotations. */
    private static Object select(Type instanceType, Annotation[] annotations) {
        List<Annotation> qualifiers = new ArrayList<>();
        for (Annotation a : annotations) {
            if (a.annotationType().isAnnotationPresent(Qualifier.class)) {
                qualifiers.add(a);
            }
        }
        // The type argument is cast to Class, so X has to be a non-generic type.
        return Arc.container().select((Class<?>) ((ParameterizedType) instanceType).getActualTypeArguments()[0],
                qualifiers.toArray(new Annotation[0]));
    }

    /**
     * Only methods declared on beanClass itself are searched, not those of superclasses, and each
     * annotated one is invoked with no arguments.
     */
    private void callback(Object instance, Class<? extends Annotation> annotation) throws ReflectiveOperationException {
        for (Method method : beanClass.getDeclaredMethods()) {
            if (method.isAnnotationPresent(annotation)) {
                method.setAccessible(true);
                method.invoke(instance);
            }
        }
    }
}
