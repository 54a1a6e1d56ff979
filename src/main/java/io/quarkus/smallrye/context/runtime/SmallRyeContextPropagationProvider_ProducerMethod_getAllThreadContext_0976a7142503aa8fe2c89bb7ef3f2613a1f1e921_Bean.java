/*
 * Bean for the SmallRyeThreadContext returned by the provider's getAllThreadContext method;
 * produce gets the declaring bean's supplier and the method name, with no argument suppliers after
 * them.
 */
package io.quarkus.smallrye.context.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.smallrye.context.SmallRyeThreadContext;

import java.util.function.Supplier;

public class SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean extends AbstractBean<SmallRyeThreadContext> {

    public SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean(Supplier declaringBean) {
        super("aae49735de9751589ef161fe3527821f203be213", SmallRyeContextPropagationProvider.class);
        produce(declaringBean, "getAllThreadContext");
    }
}
