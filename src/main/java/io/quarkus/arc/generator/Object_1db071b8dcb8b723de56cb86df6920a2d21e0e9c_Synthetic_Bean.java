package io.quarkus.arc.generator;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.setup.AbstractBean;

import javax.enterprise.context.spi.CreationalContext;

public class Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean extends AbstractBean<String[]> {

    public Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean() {
        super("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", String[].class);
    }

    @Override
    public String[] create(CreationalContext<String[]> creationalContext) {
        return (String[]) ArcRecorder.supplierMap.get(getIdentifier()).get();
    }
}
