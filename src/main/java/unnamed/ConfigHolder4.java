/*
 * Holds one ConfigDelegate, fixed at construction.
 */
package unnamed;

public final class ConfigHolder4 {
    public final ConfigDelegate delegate;

    public ConfigHolder4(ConfigDelegate of) {
        this.delegate = of;
    }
}
