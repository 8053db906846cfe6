/*
 * RecyclerView adapter for one collapsible category of actions. Position 0 is always the category
 * header, and the actions follow at positions 1..n only while expanded. setExpanded flips that
 * state and notifies just the header and the item block, so the rows animate in or out. Stable ids
 * keep the header and the items apart. Each header gets a negative id derived from the category,
 * and each item uses its own itemId. Clicks on the header divider and on item rows are routed
 * through handler objects that hold this adapter.
 */
package unnamed;

import jp.prideto.berrybrowser.R;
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

import kotlin.NoWhenBranchMatchedException;

public final class HeaderItemAdapter extends RecyclerAdapter {

    public final List items;
    public final ToolCategory category;
    public final SelectActionFragment listener;
    /**
     * Drives both getItemCount and the header's expand or collapse icon, so it changes only
     * through setExpanded once rows are shown.
     */
    public boolean expanded;

    public HeaderItemAdapter(List items, ToolCategory category, SelectActionFragment listener, boolean expanded) {
        this.items = items;
        this.category = category;
        this.listener = listener;
        // Tells RecyclerView to match rows by getItemId rather than by position across
        // notifications.
        setHasStableIds(true);

        this.expanded = expanded;
    }

    /**
     * Does nothing if the state is unchanged, so the inserts and removals are never notified
     * twice. The header is refreshed for its icon. Then exactly items.size() rows starting at
     * position 1 are inserted or removed, matching the change in getItemCount.
     */
    public final void setExpanded(boolean expanded) {
        if (this.expanded == expanded) return;
        this.expanded = expanded;
        notifyItemChanged(0);
        if (expanded) {
            notifyItemRangeInserted(1, items.size());
        } else {
            notifyItemRangeRemoved(1, items.size());
        }
    }

    @Override
    public final int getItemCount() {
        if (expanded) {
            return items.size() + 1;
        } else {
            return 1;
        }
    }

    @Override
    public final long getItemId(int position) {
        if (position == 0) {
            return -1 * (category.ordinal() + 2);
        } else {
            return ((ActionItem) items.get(position - 1)).itemId;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        ItemViewType3 type;
        if (position == 0) {
            type = ItemViewType3.HEADER;
        } else {
            type = ItemViewType3.ITEM;
        }

        return type.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        final Context context = viewHolder.itemView.getContext();

        final androidx.viewbinding.ViewBinding viewBinding = viewHolder.binding;
        if (viewBinding instanceof ConstraintItemBinding) {
            ConstraintItemBinding binding = (ConstraintItemBinding) viewBinding;
            // The header divider gets the click handler tagged 5 together with this adapter.
            binding.divider.setOnClickListener(new ClickDispatcher3(5, this));
            // Header title string resource for each category
            int title;
            // Picks the header's title string from the category ordinal. An ordinal above 16
            // throws NoWhenBranchMatchedException.
            switch (category.ordinal()) {
                case 0:
                    title = 0;
                    break;
                case 1:
                    title = 2131886299;
                    break;
                case 2:
                    title = 2131886829;
                    break;
                case 3:
                    title = 2131886878;
                    break;
                case 4:
                    title = 2131887053;
                    break;
                case 5:
                    title = 2131886877;
                    break;
                case 6:
                    title = 2131887051;
                    break;
                case 7:
                    title = 2131887151;
                    break;
                case 8:
                    title = 2131886954;
                    break;
                case 9:
                    title = 2131886992;
                    break;
                case 10:
                    title = 2131886950;
                    break;
                case 11:
                    title = 2131886410;
                    break;
                case 12:
                    title = 2131887140;
                    break;
                case 13:
                    title = 2131886109;
                    break;
                case 14:
                    title = 2131886559;
                    break;
                case 15:
                    title = 2131886520;
                    break;
                case 16:
                    title = 2131886874;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            binding.title.setText(title);

            int icon;
            // The icon mirrors the current expanded state, so setExpanded's header refresh updates
            // it.
            if (expanded) {
                icon = R.drawable.ic_expand_less;
            } else {
                icon = R.drawable.ic_expand_more;
            }
            binding.icon.setImageResource(icon);
        } else if (viewBinding instanceof ActionItemBinding) {
            // Item rows sit one position after their list index because the header occupies
            // position 0.
            final ActionItem item = (ActionItem) items.get(position - 1);
            ActionItemBinding binding = (ActionItemBinding) viewBinding;
            binding.root.setOnClickListener(new ClickHandler(this, viewHolder, item, 5));
            binding.root.setOnLongClickListener(new LongClickHandler2(this, viewHolder, item));
            Resources resources = context.getResources();
            // The icon comes from the Action looked up by the item's id and is loaded with the
            // current resources.
            binding.icon.setImageDrawable(Action.Companion.of(item.itemId).loadIcon(resources));
            CharSequence highlightedName = item.highlightedName;
            // Uses the highlighted name when one is set and falls back to the plain name.
            binding.title.setText(highlightedName != null ? highlightedName : item.name);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int ordinal = ((ItemViewType3) ItemViewType3.entries.get(viewType)).ordinal();
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new IllegalStateException("Unexpected view type: " + viewType);
            }
            View view = DialogUtils.inflate(parent, 2131494365, parent, false);
            // Id of the first required child that could not be found
            int missingId = 2131296733;
            // The three child views are looked up in order. Each successful lookup advances
            // missingId to the next id, so when a lookup returns null, missingId still names the
            // view that failed.
            View row = DurationFactory.findChildViewById(view, 2131296733);
            if (row != null) {
                missingId = 2131296799;
                ImageView icon = (ImageView) DurationFactory.findChildViewById(view, 2131296799);
                if (icon != null) {
                    missingId = 2131296962;
                    TextView title = (TextView) DurationFactory.findChildViewById(view, 2131296962);
                    if (title != null) {
                        ActionItemBinding binding = new ActionItemBinding(row, icon, title, (ConstraintLayout) view);
                        return new ItemViewHolder(binding);
                    }
                }
            }
            // Converts the failing id to its resource name for the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintItemBinding binding = ConstraintItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ItemViewHolder(binding);
    }
}
