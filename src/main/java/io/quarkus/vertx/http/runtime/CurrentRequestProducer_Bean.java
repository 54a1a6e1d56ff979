/*
 * Bean class for CurrentRequestProducer, registering only its identifier and class.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.AbstractBean;

public class CurrentRequestProducer_Bean extends AbstractBean<CurrentRequestProducer> {

    public CurrentRequestProducer_Bean() {
        super("644cfbcdf9c6f343806516ad6195202eaf01fa5a", CurrentRequestProducer.class);
    }
}
