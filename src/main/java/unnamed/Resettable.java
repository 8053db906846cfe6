/*
 * Two-method contract: report whether active, and reset.
 */
package unnamed;

public interface Resettable {
    boolean isActive();

            void reset();
}
