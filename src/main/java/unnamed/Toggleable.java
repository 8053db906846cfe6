/*
 * Stateful type that can also report whether it is enabled.
 */
package unnamed;

public interface Toggleable extends Stateful {
    boolean isEnabled();
}
