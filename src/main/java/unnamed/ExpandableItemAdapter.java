/*
 * Shows one category of actions as a collapsible list: a header row at position 0, followed by one
 * row per ActionItem only while expanded. setExpanded changes the state and sends the matching
 * change notifications, and the item count, ids and view types all shift item positions by one to
 * make room for the header. onCreateViewHolder builds either the header binding or the item row
 * binding, and onBindViewHolder fills each one according to its binding type, attaching click
 * listeners tied to this adapter.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

public final class ExpandableItemAdapter extends RecyclerView.Adapter {
    public final List items;
    public final ToolCategory header;
    public final SelectActionFragment binder;
    /**
     * Read by getItemCount and by the header icon; change it through setExpanded so RecyclerView
     * is notified.
     */
    public boolean expanded;

    public ExpandableItemAdapter(List items, ToolCategory header, SelectActionFragment binder, boolean expanded) {
        this.items = items;
        this.header = header;
        this.binder = binder;
        // Stable ids depend on getItemId keeping header and item ids distinct.
        this.setHasStableIds(true);
        this.expanded = expanded;
    }

    public final void setExpanded(boolean expanded) {
        // Setting the current state again does nothing, so no duplicate insert or remove
        // notifications are sent.
        if (this.expanded == expanded) {
            return;
        }

        this.expanded = expanded;
        // The header is redrawn on every change so that its icon follows the new state.
        this.notifyItemChanged(0);
        List items = this.items;
        if (this.expanded) {
            // Items occupy positions 1..size; for example, three items inserted at 1 take
            // positions 1, 2 and 3.
            this.notifyItemRangeInserted(1, items.size());
            return;
        }

        this.notifyItemRangeRemoved(1, items.size());
    }

    @Override
    public final int getItemCount() {
        // When collapsed only the header is counted; an empty list that is expanded also gives 1.
        return this.expanded ? this.items.size() + 1 : 1;
    }

    // The header gets a negative id derived from its category.
    @Override
    public final long getItemId(int position) {
        // Adding 2 keeps header ids at -2 or below, so they never equal RecyclerView.NO_ID (-1);
        // for example, ordinal 3 gives -5. Item rows use the id of items[position - 1].
        return position == 0 ? -(this.header.ordinal() + 2) : ((ActionItem) this.items.get(position - 1)).id;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is the header; the returned ordinal comes back as viewType in
        // onCreateViewHolder.
        return (position == 0 ? ItemViewType3.HEADER : ItemViewType3.ITEM).ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        Context context = holder.itemView.getContext();
        ViewBinding binding = holder.binding;
        // Rows are told apart by binding class, not by position.
        if (binding instanceof ItemBinding2) {
            ItemBinding2 headerBinding = (ItemBinding2) binding;
            headerBinding.divider.setOnClickListener(new DispatchClickListener(this, (byte) 6));

            TextView title = headerBinding.title;
            int id;
            // The title string is chosen by the header's category ordinal; an ordinal above 16
            // reaches throwNoWhenBranch.
            switch(this.header.ordinal()) {
                case 0:
                    id = 0;
                    break;
                case 1:
                    id = 2131886308;
                    break;
                case 2:
                    id = 2131886872;
                    break;
                case 3:
                    id = 2131886923;
                    break;
                case 4:
                    id = 2131887112;
                    break;
                case 5:
                    id = 2131886922;
                    break;
                case 6:
                    id = 2131887110;
                    break;
                case 7:
                    id = 2131887211;
                    break;
                case 8:
                    id = 2131887001;
                    break;
                case 9:
                    id = 2131887039;
                    break;
                case 10:
                    id = 2131886998;
                    break;
                case 11:
                    id = 2131886422;
                    break;
                case 12:
                    id = 2131887200;
                    break;
                case 13:
                    id = 2131886109;
                    break;
                case 14:
                    id = 2131886580;
                    break;
                case 15:
                    id = 2131886539;
                    break;
                case 16:
                    id = 2131886917;
                    break;
                default:
                    InsetsHandler.throwNoWhenBranch();
                    return;
            }
            title.setText(id);
            // The icon shows the expanded state and is refreshed by the notifyItemChanged(0) call
            // in setExpanded.
            id = this.expanded ? 2131230968 : 2131230970;
            headerBinding.icon.setImageResource(id);
            return;
        }

        if (binding instanceof ActionItemBinding) {
            // Subtracts one because position 0 holds the header.
            ActionItem item = (ActionItem) this.items.get(position - 1);
            ActionItemBinding itemBinding = (ActionItemBinding) binding;
            itemBinding.clickArea.setOnClickListener(new ActionClickListener3(this, holder, item, (byte) 4));
            itemBinding.clickArea.setOnLongClickListener(new LongClickHandler(this, holder, item));
            ImageView icon = itemBinding.icon;
            Resources resources = context.getResources();
            item.getClass();
            int id = item.id;
            icon.setImageDrawable(Action.Companion.of(id).loadIcon(resources));
            TextView title = itemBinding.title;
            // A null custom title falls back to the item's default title.
            CharSequence label = item.title;
            if (label == null) {
                label = item.defaultTitle;
            }

            title.setText(label);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps the int back through ItemViewType3.entries; view type 1 builds the header binding,
        // 2 builds the action-item row, and any other value goes to Preconditions.failWith.
        int ordinal = ((ItemViewType3) ItemViewType3.entries.get(viewType)).ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                View view = ViewInflation.inflate(parent, 2131494381, parent, false);
                // missingId moves forward after each successful lookup, so the error names the
                // first child that was absent.
                int missingId = 2131296734;
                View clickArea = ViewLookup.findChild(view, 2131296734);
                if (clickArea != null) {
                    missingId = 2131297303;
                    ImageView icon = (ImageView) ViewLookup.findChild(view, 2131297303);
                    if (icon != null) {
                        missingId = 2131297471;
                        TextView title = (TextView) ViewLookup.findChild(view, 2131297471);
                        if (title != null) {
                            ActionItemBinding itemBinding = new ActionItemBinding(clickArea, icon, title, (ConstraintLayout) view);
                            return new ItemViewHolder(itemBinding);
                        }
                    }
                }
                ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }

            Preconditions.failWith(viewType, "Unexpected view type: ");
            return null;
        } else {
            return new ItemViewHolder(ItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }
}
