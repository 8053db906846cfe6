/*
 * Holds one shared EmitterWrapper instance, created when the class loads.
 */
package unnamed;

public abstract class Defaults3 {

    public static final EmitterWrapper defaultInstance = new EmitterWrapper();
}
