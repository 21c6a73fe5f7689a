/*
 * Wraps one NativeConfigurationBuilder in a public final field, config.
 */
package app.gateway;

public final class ConfigHolder {
    public final NativeConfigurationBuilder config;

    public ConfigHolder(NativeConfigurationBuilder builder) {
        this.config = builder;
    }
}
