/*
 * An abstract SentEvent subtype whose subclasses must report a size as an int.
 */
package unnamed;

public abstract class IntSource extends SentEvent {
    public abstract int size();
}
