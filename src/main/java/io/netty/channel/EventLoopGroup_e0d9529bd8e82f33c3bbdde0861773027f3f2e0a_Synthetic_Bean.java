/*
 * Declares a second synthetic EventLoopGroup bean; its identifier is the one
 * initRuntimeSupplierBeans pairs with proxykey37, and SuppliedBean reads its instance under it.
 */
package io.netty.channel;

import io.quarkus.arc.setup.SuppliedBean;

public class EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean extends SuppliedBean<EventLoopGroup> {

    public EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean() {
        super("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", EventLoopGroup.class);
    }
}
