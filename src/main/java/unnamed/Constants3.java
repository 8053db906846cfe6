/*
 * Holds one shared EmitterWrapper, created once when the class loads.
 */
package unnamed;

public abstract class Constants3 {

    public static final EmitterWrapper helper = new EmitterWrapper();
}
