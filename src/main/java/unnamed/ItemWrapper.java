/*
 * Holder3 that keeps the Alignment passed in, in a public final field.
 */
package unnamed;

public final class ItemWrapper implements Holder3 {
    public final Alignment delegate;

    public ItemWrapper(Alignment alignment) {
        delegate = alignment;
    }
}
