/*
 * Holds one shared RuleSorter instance, created with argument 28.
 */
package unnamed;

public final class Defaults4 {
    public static final RuleSorter defaultSpec = new RuleSorter(28);
}
