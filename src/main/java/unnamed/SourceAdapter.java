// Named only by LongClickHandler2 kind(s) 10, 13 that no file creates; members from those calls.
package unnamed;

/** A list adapter that knows the screen it serves (source) and hands out the item at a row (J). */
public abstract class SourceAdapter {
    public final Object source;

    protected SourceAdapter(Object source) {
        this.source = source;
    }

    /** The item shown at this adapter position. */
    public abstract Object J(int position);
}
