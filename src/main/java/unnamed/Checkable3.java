/*
 * Interface that adds an active-state query to the MethodConfig contract.
 */
package unnamed;

public interface Checkable3 extends MethodConfig {
    boolean isActive();
}
