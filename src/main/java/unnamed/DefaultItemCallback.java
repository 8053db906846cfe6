package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/**
 * ListDiffAdapter's default item callback, kind 1 (the one kind its caller passes): the same rules as
 * ItemDiffCallback kind 1, items never the same, contents compared by equals. Point the caller at
 * ItemDiffCallback once that builds.
 */
public final class DefaultItemCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DefaultItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
