/*
 * Keeps a single ListHolder, fixed at construction, for later access.
 */
package unnamed;

public final class HolderWrapper {
    public final ListHolder holder;

    public HolderWrapper(ListHolder adapter) {
        this.holder = adapter;
    }
}
