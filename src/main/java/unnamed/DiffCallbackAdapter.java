/*
 * Answers list-diff questions for a DiffSnapshot by comparing its old and new item lists position
 * by position, treating two nulls as equal and passing non-null pairs to the host's configured
 * item callback.
 */
package unnamed;

public final class DiffCallbackAdapter extends SearchEditTextBase {
    public final DiffSnapshot holder;

    public DiffCallbackAdapter(DiffSnapshot holder) {
        this.holder = holder;
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        DiffSnapshot snapshot = this.holder;
        Object oldItem = snapshot.oldItems.get(oldPosition);
        Object newItem = snapshot.newItems.get(newPosition);
        // Both present: the configured callback decides; both null: the same; exactly one null:
        // not the same.
        if (oldItem != null) {
            if (newItem != null) {
                return ((ArrayUtilsKt)((DifferHost)snapshot.host).config.itemCallback).areItemsTheSame(oldItem, newItem);
            }
        } else if (newItem == null) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        DiffSnapshot snapshot = this.holder;
        Object oldItem = snapshot.oldItems.get(oldPosition);
        Object newItem = snapshot.newItems.get(newPosition);
        if (oldItem != null) {
            if (newItem != null) {
                return ((ArrayUtilsKt)((DifferHost)snapshot.host).config.itemCallback).areContentsTheSame(oldItem, newItem);
            }
        } else if (newItem == null) {
            return true;
        }

        return false;
    }

    @Override
    public final Object getChangePayload(int oldPosition, int newPosition) {
        DiffSnapshot snapshot = this.holder;
        Object oldItem = snapshot.oldItems.get(oldPosition);
        Object newItem = snapshot.newItems.get(newPosition);
        // Only non-null pairs are expected here; any null item raises AssertionError, and a valid
        // pair never gets a payload.
        if (oldItem != null && newItem != null) {
            return null;
        } else {
            throw new AssertionError();
        }
    }

    @Override
    public final int getNewListSize() {
        // Sizes come straight from the snapshot, so the positions passed to the compare methods
        // index these same lists.
        return this.holder.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.holder.oldItems.size();
    }
}
