/*
 * Read-only contract for objects that report an enabled state and a checked state.
 */
package unnamed;

public interface Checkable {
    boolean isEnabled();

    boolean isChecked();
}
