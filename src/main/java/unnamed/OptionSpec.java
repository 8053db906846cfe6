/*
 * Holds an option's name, whether it is enabled, and its alias names.
 */
package unnamed;

public final class OptionSpec {
    public final boolean enabled;
    public final String name;
    public final String[] aliases;

    public OptionSpec(String name, boolean enabled, String[] aliases) {
        this.name = name;
        this.enabled = enabled;
        this.aliases = aliases;
    }
}
