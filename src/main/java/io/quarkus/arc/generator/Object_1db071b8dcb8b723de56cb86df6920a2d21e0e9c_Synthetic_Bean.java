/*
 * A synthetic String[] bean. initializeContainer hands the raw command line arguments to the
 * recorder under this identifier, and SuppliedBean reads them back by it.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.setup.SuppliedBean;

public class Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean extends SuppliedBean<String[]> {

    public Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean() {
        super("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", String[].class);
    }
}
