/*
 * Declares a name getter and a change callback that does nothing unless overridden.
 */
package unnamed;

public interface NamedHandler {
    String getName();

    default void onChanged(EventBuilder listener) {
    }
}
