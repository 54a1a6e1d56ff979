package io.quarkus.jackson.customizer;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.jackson.ObjectMapperCustomizer;

import javax.inject.Singleton;

/** Registers the application's own serializers and deserializers with the mapper: it has none. */
@Singleton
public class RegisterSerializersAndDeserializersCustomizer implements ObjectMapperCustomizer {

    /**
     * Left empty: the mapper passes through this customizer with no setting changed.
     */
    @Override
    public void customize(ObjectMapper objectMapper) {
    }
}
