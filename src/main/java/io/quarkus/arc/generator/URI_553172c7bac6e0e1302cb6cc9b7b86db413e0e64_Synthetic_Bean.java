/*
 * Declares a URI bean that builds its value on request, unlike the supplied beans. create
 * delegates to ConfigBeanCreator, passing the URI class name as the required type. URI bears no
 * scope annotation, so AbstractBean gives it Dependent scope and get calls create each time.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.runtime.ConfigBeanCreator;
import io.quarkus.arc.setup.AbstractBean;

import java.net.URI;
import java.util.Map;

import javax.enterprise.context.spi.CreationalContext;

public class URI_553172c7bac6e0e1302cb6cc9b7b86db413e0e64_Synthetic_Bean extends AbstractBean<URI> {

    public URI_553172c7bac6e0e1302cb6cc9b7b86db413e0e64_Synthetic_Bean() {
        super("553172c7bac6e0e1302cb6cc9b7b86db413e0e64", URI.class);
    }

    @Override
    public URI create(CreationalContext<URI> creationalContext) {
        return (URI) new ConfigBeanCreator().create((CreationalContext) creationalContext, Map.of("requiredType", URI.class.getName()));
    }
}
