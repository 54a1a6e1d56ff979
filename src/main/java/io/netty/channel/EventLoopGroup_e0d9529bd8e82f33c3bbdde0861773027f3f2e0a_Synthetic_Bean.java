package io.netty.channel;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.setup.AbstractBean;

import javax.enterprise.context.spi.CreationalContext;

public class EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean extends AbstractBean<EventLoopGroup> {

    public EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean() {
        super("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", EventLoopGroup.class);
    }

    @Override
    public EventLoopGroup create(CreationalContext<EventLoopGroup> creationalContext) {
        return (EventLoopGroup) ArcRecorder.supplierMap.get(getIdentifier()).get();
    }
}
