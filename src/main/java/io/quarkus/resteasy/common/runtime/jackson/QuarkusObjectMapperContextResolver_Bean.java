/*
 * Bean for the RESTEasy context resolver: the constructor takes a supplier for the objectMapper
 * field and hands it to inject under that field name.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class QuarkusObjectMapperContextResolver_Bean extends AbstractBean<QuarkusObjectMapperContextResolver> {

    public QuarkusObjectMapperContextResolver_Bean(Supplier objectMapper) {
        super("cbba353b3c7a0af2446e2b6ef595047923f869bd", QuarkusObjectMapperContextResolver.class);
        inject("objectMapper", objectMapper);
    }
}
