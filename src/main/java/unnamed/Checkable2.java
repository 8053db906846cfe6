/*
 * Extends MethodConfig with a single query for a checked state.
 */
package unnamed;

public interface Checkable2 extends MethodConfig {
  boolean isChecked();
}
