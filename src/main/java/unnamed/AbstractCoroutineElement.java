/*
 * Declares an abstract CoroutineElement base exposing one shared static BrushCompanion instance.
 */
package unnamed;

public abstract class AbstractCoroutineElement implements CoroutineElement {

    public static final BrushCompanion escapeChar = new BrushCompanion((byte) 27);
}
