/*
 * Builds the process-wide SmallRyeConfig for normal launch mode once, when the class is first
 * used, installs it, and then fills each root object from its prefix. The install must come first,
 * because fill reads the config through ConfigProvider. If any step throws, class initialization
 * fails, and every later use of Config fails with it.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Method;

import org.eclipse.microprofile.config.ConfigProvider;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.smallrye.config.SmallRyeConfig;

/**
 * The configuration roots that the startup tasks read, each filled from Quarkus's own configuration
 * (application.properties, system properties, environment) under the prefix of its config root.
 */
public final class Config {

    /**
     * Prefix of the per-category log properties, such as quarkus.log.category."io.quarkus".level.
     */
    private static final String CATEGORY = "quarkus.log.category.";

    public static final io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static final io.quarkus.runtime.logging.LogConfig LogConfig;
    public static final io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static final io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static final io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static final io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static final io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static final io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;

    static {
        QuarkusConfigFactory.setConfig(ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build());
        ConsoleRuntimeConfig = fill("quarkus.console", new io.quarkus.runtime.console.ConsoleRuntimeConfig());
        LogConfig = fill("quarkus.log", new io.quarkus.runtime.logging.LogConfig());
        // ConfigInstantiator leaves maps empty: the categories are filled here, one per name
        for (String name : ConfigProvider.getConfig().getPropertyNames()) {
            if (name.startsWith(CATEGORY)) {
                // Cuts from the end of the prefix to the last dot:
                // quarkus.log.category."io.quarkus".level gives "io.quarkus" with its quotes, so
                // the dots inside a quoted name survive.
                String category = name.substring(CATEGORY.length(), name.lastIndexOf('.'));
                // Several properties of one category share its name, so only the first creates and
                // fills the entry; the key drops the quotes, giving io.quarkus, while the fill
                // prefix keeps them to match the property names.
                LogConfig.categories.computeIfAbsent(category.replace("\"", ""),
                        key -> fill(CATEGORY + category, new io.quarkus.runtime.logging.CategoryConfig()));
            }
        }
        LogBuildTimeConfig = fill("quarkus.log", new io.quarkus.runtime.logging.LogBuildTimeConfig());
        ThreadPoolConfig = fill("quarkus.thread-pool", new io.quarkus.runtime.ThreadPoolConfig());
        // HttpBuildTimeConfig and HttpConfiguration both read quarkus.http, each taking the fields
        // it declares.
        HttpBuildTimeConfig = fill("quarkus.http", new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig());
        HttpConfiguration_2 = fill("quarkus.http", new io.quarkus.vertx.http.runtime.HttpConfiguration());
        LiveReloadConfig_2 = fill("quarkus.live-reload", new io.quarkus.runtime.LiveReloadConfig());
        ShutdownConfig = fill("quarkus.shutdown", new io.quarkus.runtime.shutdown.ShutdownConfig());
        VertxConfiguration = fill("quarkus.vertx", new io.quarkus.vertx.core.runtime.config.VertxConfiguration());
    }

    private Config() {
    }

    // ConfigInstantiator.handleObject under the root's own prefix, which its public form derives from
    // the class name ("quarkus.console-runtime" for ConsoleRuntimeConfig)
    private static <T> T fill(String prefix, T root) {
        try {
            // Looked up among the declared methods and opened with setAccessible, so access
            // modifiers do not block the call.
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class,
                    Object.class, SmallRyeConfig.class);
            handleObject.setAccessible(true);
            // The null receiver makes this a static call; the root is filled in place from the
            // current config.
            handleObject.invoke(null, prefix, root, ConfigProvider.getConfig());
            return root;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
