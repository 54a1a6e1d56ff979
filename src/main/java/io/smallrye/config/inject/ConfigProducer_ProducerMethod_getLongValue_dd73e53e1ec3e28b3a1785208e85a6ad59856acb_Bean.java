/*
 * Bean for the Long values from ConfigProducer's getLongValue method; produce gets only the
 * declaring bean supplier and method name, no argument suppliers.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.setup.AbstractBean;

import java.util.function.Supplier;

public class ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean extends AbstractBean<Long> {

    public ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean(Supplier declaringBean) {
        super("004b18818ed475f7f02634ca034843f72a0f4354", ConfigProducer.class);
        produce(declaringBean, "getLongValue");
    }
}
