/*
 * Handles clicks on a row of a TypedItemAdapter, choosing its behaviour by the kind byte fixed at
 * construction. Kind 0 passes the clicked position and item to the adapter's callback, cast to
 * ActionListFragment, through onItemClick. Any other kind treats the item as an Action and asks
 * the fragment's primary model, cast to EditDialogPresenter, to show an edit dialog for it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final byte kind;
    public final ItemViewHolder host;
    public final TypedItemAdapter adapter;

    public ClickHandler2(ItemViewHolder host, TypedItemAdapter adapter, byte kind) {
        this.kind = kind;
        this.host = host;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        TypedItemAdapter typedItemAdapter;
        switch (kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder = host;
                typedItemAdapter = adapter;
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder has no
                // current position, for example while it is being removed; such clicks are
                // ignored.
                int adapterPosition = viewHolder.getAdapterPosition();
                if (adapterPosition != -1) {
                    ((ActionListFragment) typedItemAdapter.callback).onItemClick(adapterPosition, typedItemAdapter.data.get(adapterPosition));
                    break;
                }
                break;
            default:
                RecyclerView.ViewHolder holder = host;
                typedItemAdapter = adapter;
                int adapterPosition2 = holder.getAdapterPosition();
                if (adapterPosition2 != -1) {
                    ActionListFragment actionListFragment = (ActionListFragment) typedItemAdapter.callback;
                    // For kinds other than 0, the item at the position must be an Action.
                    Action gestureAction = (Action) typedItemAdapter.data.get(adapterPosition2);
                    // The primary model's value is cast to both EditDialogHandler and
                    // EditDialogPresenter, so it must implement both types.
                    EditDialogHandler editDialogHandler = (EditDialogHandler) actionListFragment.primaryModel.getValue();
                    Context requireContext = actionListFragment.requireContext();
                    SelectionInfo selectedAccount = actionListFragment.getSelectionInfo();
                    ((EditDialogPresenter) editDialogHandler).showEditDialog(requireContext, gestureAction, actionListFragment, selectedAccount);
                    break;
                }
                break;
        }
    }
}
