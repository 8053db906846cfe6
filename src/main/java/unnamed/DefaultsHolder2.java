/*
 * Holds one shared EmitterWrapper, created when the class is initialized.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final EmitterWrapper defaults = new EmitterWrapper();
}
