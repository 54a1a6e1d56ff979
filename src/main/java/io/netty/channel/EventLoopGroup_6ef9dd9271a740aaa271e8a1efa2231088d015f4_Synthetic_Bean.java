package io.netty.channel;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.setup.AbstractBean;

import javax.enterprise.context.spi.CreationalContext;

public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean extends AbstractBean<EventLoopGroup> {

    public EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean() {
        super("6ef9dd9271a740aaa271e8a1efa2231088d015f4", EventLoopGroup.class);
    }

    @Override
    public EventLoopGroup create(CreationalContext<EventLoopGroup> creationalContext) {
        return (EventLoopGroup) ArcRecorder.supplierMap.get(getIdentifier()).get();
    }
}
