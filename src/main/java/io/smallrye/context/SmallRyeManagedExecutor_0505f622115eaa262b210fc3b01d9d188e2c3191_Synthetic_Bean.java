/*
 * Synthetic bean for the SmallRyeManagedExecutor, built on SuppliedBean rather than AbstractBean,
 * giving only its identifier and class.
 */
package io.smallrye.context;

import io.quarkus.arc.setup.SuppliedBean;

public class SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean extends SuppliedBean<SmallRyeManagedExecutor> {

    public SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean() {
        super("0505f622115eaa262b210fc3b01d9d188e2c3191", SmallRyeManagedExecutor.class);
    }
}
