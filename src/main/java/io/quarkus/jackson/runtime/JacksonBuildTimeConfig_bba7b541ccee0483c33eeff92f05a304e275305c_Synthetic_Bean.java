/*
 * Synthetic bean for JacksonBuildTimeConfig whose create builds nothing and returns the static
 * Config.JacksonBuildTimeConfig, so every call yields that same object.
 */
package io.quarkus.jackson.runtime;

import io.quarkus.arc.setup.AbstractBean;
import io.quarkus.runtime.generated.Config;

import javax.enterprise.context.spi.CreationalContext;

public class JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean extends AbstractBean<JacksonBuildTimeConfig> {

    public JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean() {
        super("bba7b541ccee0483c33eeff92f05a304e275305c", JacksonBuildTimeConfig.class);
    }

    @Override
    public JacksonBuildTimeConfig create(CreationalContext<JacksonBuildTimeConfig> creationalContext) {
        // Null if Config.readConfig has not run yet, since readConfig is the only place this field
        // is assigned.
        return Config.JacksonBuildTimeConfig;
    }
}
