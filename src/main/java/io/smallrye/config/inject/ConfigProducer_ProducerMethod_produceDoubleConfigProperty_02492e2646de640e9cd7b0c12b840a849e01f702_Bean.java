/*
 * Bean for the Double values from ConfigProducer's produceDoubleConfigProperty method; produce
 * gets only the declaring bean supplier and method name, with no argument suppliers.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean extends AbstractBean<Double> {

    public ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean(Supplier declaringBean) {
        super("2be87a0ce85de0e87cae09d34c52c7f34ec452c6", ConfigProducer.class);
        produce(declaringBean, "produceDoubleConfigProperty");
    }
}
