/*
 * Bean for the ObjectMapper made by ObjectMapperProducer's objectMapper method. super gets the
 * producer class rather than ObjectMapper, and produce gets the declaring bean supplier, the
 * method name and the jacksonBuildTimeConfig supplier.
 */
package io.quarkus.jackson.runtime;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean extends AbstractBean<ObjectMapper> {

    public ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean(Supplier declaringBean, Supplier jacksonBuildTimeConfig) {
        super("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2", ObjectMapperProducer.class);
        produce(declaringBean, "objectMapper", jacksonBuildTimeConfig);
    }
}
