/*
 * Single-method callback that returns a yes-or-no answer when called.
 */
package unnamed;

public interface BooleanCheck {
    boolean check();
}
