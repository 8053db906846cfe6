/*
 * Marks a method configuration that can report whether it is currently active.
 */
package unnamed;

public interface ActiveCheck extends MethodConfig {
    boolean isActive();
}
