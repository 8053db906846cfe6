// Named only by ServiceFactory4 kind 15 that no file creates; members from that call. ConfigLoader (the Kotlin flow
// collector of ConfigLoader.kt) is another thing under the name.
package unnamed;

public final class ConfigLoader2 {
    public final ConfigSource config;
    public final ClockSource clock;

    public ConfigLoader2(ConfigSource config, ClockSource clock) {
        this.config = config;
        this.clock = clock;
    }
}
