package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Both kinds run the same code, forwarding the clicked item and its position to the
 * FileListFragment source. A holder with no position, -1, is ignored.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final byte kind;

    public final ItemViewHolder holder;

    public final MultiTypeRecyclerAdapter owner;

    public ClickDispatcher2(final ItemViewHolder holder, final MultiTypeRecyclerAdapter owner, final byte kind) {
        super();

        this.kind = kind;

        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        RecyclerView.ViewHolder container;
        MultiTypeRecyclerAdapter adapter;
        int position;

        switch (this.kind) {
            case 0:
                container = this.holder;
                adapter = this.owner;

                position = container.getPosition();

                if (position == -1) {
                    return;
                }

                ((FileListFragment) adapter.listener).onItemClick(position, adapter.items.get(position));

                return;
            default:
                container = this.holder;
                adapter = this.owner;

                position = container.getPosition();

                if (position == -1) {
                    return;
                }

                ((FileListFragment) adapter.listener).onItemClick(position, adapter.items.get(position));
        }
    }
}
