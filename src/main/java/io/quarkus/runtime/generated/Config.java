/*
 * Loads the run-time configuration: readConfig registers a built configuration, then creates each
 * config root and has handleObject fill it, keeping all of them in public static fields that the
 * startup steps and the Jackson config bean read directly. JacksonBuildTimeConfig is the
 * exception, set by hand with fixed values instead of being filled from properties.
 */
package io.quarkus.runtime.generated;

import static io.quarkus.runtime.configuration.ConfigInstantiator.handleObject;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;

import java.time.ZoneId;
import java.util.Optional;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The configuration, from config/application.properties, application.properties on the class path,
 * the environment and system properties, and the config roots that the startup steps read.
 */
public class Config {

    /**
     * Each field stays null until readConfig runs and is replaced with a new object on every call.
     */
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static HttpConfiguration HttpConfiguration;
    public static LiveReloadConfig LiveReloadConfig;
    public static ShutdownConfig ShutdownConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;
    public static JacksonBuildTimeConfig JacksonBuildTimeConfig;
    public static ResteasyVertxConfig ResteasyVertxConfig;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;

    /**
     * Call once before any startup step; a second call registers another configuration and swaps
     * in new root objects, while anything holding the old ones keeps them.
     */
    public static void readConfig() {
        // Registers the configuration for the context class loader first, so the handleObject
        // calls below fill each root from it.
        ConfigProviderResolver.instance().registerConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE)).build(), Thread.currentThread().getContextClassLoader());
        handleObject(HttpBuildTimeConfig = new HttpBuildTimeConfig());
        handleObject(HttpConfiguration = new HttpConfiguration());
        handleObject(LiveReloadConfig = new LiveReloadConfig());
        handleObject(ShutdownConfig = new ShutdownConfig());
        handleObject(ThreadPoolConfig = new ThreadPoolConfig());
        handleObject(VertxConfiguration = new VertxConfiguration());
        handleObject(ResteasyVertxConfig = new ResteasyVertxConfig());
        handleObject(LogConfig = new LogConfig());
        handleObject(LogBuildTimeConfig = new LogBuildTimeConfig());
        handleObject(ConsoleRuntimeConfig = new ConsoleRuntimeConfig());
        // Fixed at build time, with Jackson's defaults
        JacksonBuildTimeConfig = new JacksonBuildTimeConfig();
        // This object is never passed to handleObject, so no property changes these three values:
        // failOnEmptyBeans stays true, timezone stays UTC and serializationInclusion stays empty.
        JacksonBuildTimeConfig.failOnEmptyBeans = true;
        JacksonBuildTimeConfig.timezone = Optional.of(ZoneId.of("UTC"));
        JacksonBuildTimeConfig.serializationInclusion = Optional.empty();
    }
}
