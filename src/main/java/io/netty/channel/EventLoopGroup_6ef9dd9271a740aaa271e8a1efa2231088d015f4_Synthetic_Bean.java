/*
 * Declares a synthetic EventLoopGroup bean; SuppliedBean takes its instance from the supplier map
 * under this identifier, which initRuntimeSupplierBeans pairs with proxykey36.
 */
package io.netty.channel;

import io.quarkus.arc.setup.SuppliedBean;

public class EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean extends SuppliedBean<EventLoopGroup> {

    public EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean() {
        super("6ef9dd9271a740aaa271e8a1efa2231088d015f4", EventLoopGroup.class);
    }
}
