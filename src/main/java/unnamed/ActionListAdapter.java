package unnamed;

import jp.prideto.berrybrowser.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.divider.MaterialDivider;

import java.util.List;
import androidx.viewbinding.ViewBindings;

/**
 * Adapter for a list of Action in which each row is either a clickable title or a divider.
 */
public final class ActionListAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final List<Action> items;
    public final Preference4 actionListener;

    public ActionListAdapter(List<Action> items, Preference4 actionListener) {
        this.items = items;
        this.actionListener = actionListener;
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // The item id is the row position, so an item that moves in the list gets a new id.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Id 1001 marks a divider and every other id becomes an action row. The ordinal returned
        // here is what onCreateViewHolder() switches on.
        return ((this.items.get(i).getId() == 1001) ? ItemViewType.DIVIDER : ItemViewType.ACTION).ordinal();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Action actionData = this.items.get(i);
        ViewBinding viewBinding = itemViewHolder.binding;
        Context context = itemViewHolder.a.getContext();
        // Divider rows have nothing to bind. Any item that is not a divider is cast to Action, so
        // it must be one.
        if (viewBinding instanceof ActionItemBinding2) {
            Resources resources = context.getResources();
            String title = ((Action) actionData).getTitle(resources).toString();
            TextView textView = ((ActionItemBinding2) viewBinding).textView;
            textView.setText(title);
            textView.setTooltipText(title);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // entries.get(i).ordinal() is i again, so case 0 and case 1 must line up with the ordinals
        // that getItemViewType() returns.
        switch (((ItemViewType) ItemViewType.entries.get(i)).ordinal()) {
            case 0: {
                View view = ViewInflation.inflate(viewGroup, R.layout.item_list, viewGroup, false);
                if (view != null) {
                    TextView textView = (TextView) view;
                    ActionItemBinding2 binding = new ActionItemBinding2(textView, textView);
                    // The click listener is set once when the holder is created, not in onBindViewHolder(), so
                    // rebinding a recycled holder keeps it.
                    ItemViewHolder itemViewHolder = new ItemViewHolder(binding);
                    ((ActionItemBinding2) itemViewHolder.binding).root.setOnClickListener(new ClickListener(itemViewHolder, this, (byte) 9));
                    return itemViewHolder;
                }
                Failures.raise("rootView");
                return null;
            }
            case 1: {
                View view = ViewInflation.inflate(viewGroup, R.layout.item_list_divider_2, viewGroup, false);
                // The divider layout must contain a view with this ID. If it is missing, creation
                // fails and reports the resource name.
                if ((MaterialDivider) ViewBindings.findChildViewById(view, 2131296647) != null) {
                    DividerItemBinding binding = new DividerItemBinding((FrameLayout) view);
                    return new ItemViewHolder(binding);
                }
                Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296647)));
                return null;
            }
            default:
                // Any view type beyond the two cases fails at once.
                Failures.noWhenBranchMatched();
                return null;
        }
    }
}
