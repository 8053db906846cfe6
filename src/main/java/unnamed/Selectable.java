/*
 * Marks a MethodConfig that can report whether it is selected.
 */
package unnamed;

public interface Selectable extends MethodConfig {
    boolean isSelected();
}
