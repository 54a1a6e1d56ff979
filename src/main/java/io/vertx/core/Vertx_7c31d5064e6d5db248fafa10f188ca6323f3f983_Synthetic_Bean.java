/*
 * Synthetic bean for the Vert.x instance, extending SuppliedBean with just its identifier and the
 * Vertx class.
 */
package io.vertx.core;

import io.quarkus.arc.setup.SuppliedBean;

public class Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean extends SuppliedBean<Vertx> {

    public Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean() {
        super("7c31d5064e6d5db248fafa10f188ca6323f3f983", Vertx.class);
    }
}
