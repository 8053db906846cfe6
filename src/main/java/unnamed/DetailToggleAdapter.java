/*
 * Binds ToggleItem rows in a RecyclerView, choosing one of two row layouts per item.
 * getItemViewType picks an ItemViewType2 from whether the item has detail text and reports its
 * ordinal. onCreateViewHolder maps that number back through ITEM_VIEW_TYPES, inflates the matching
 * layout and wraps its views in a binding. onBindViewHolder then fills whichever binding the
 * holder carries from the item at that position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.NoWhenBranchMatchedException;

public final class DetailToggleAdapter extends BaseListAdapter {
    @Override
    public final int getItemViewType(int i) {
        ToggleItem item = (ToggleItem) getItem2(i);
        // An item with a null detail gets SIMPLE; any non-null detail, even an empty string, gets
        // DETAILED.
        return (item.detail != null ? ItemViewType2.DETAILED : ItemViewType2.SIMPLE).ordinal();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Ordinal 0 inflates a layout needing a checkbox and a title; ordinal 1 also needs a
        // detail text view; any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = ((ItemViewType2) ItemViewType2.ITEM_VIEW_TYPES.get(i)).ordinal();
        // Id of the child view reported as missing when the layout is incomplete
        int missingId = 2131297331;
        if (ordinal == 0) {
            View view = LayoutInflation.inflate(viewGroup, 2131493658, viewGroup, false);
            CheckBox checkBox = (CheckBox) ViewLookup.findById(view, 2131296435);
            if (checkBox != null) {
                TextView title = (TextView) ViewLookup.findById(view, 2131297331);
                if (title != null) {
                    return new ItemViewHolder(new DetailedItemBinding((ConstraintLayout) view, checkBox, title));
                }
            } else {
                // Reached only when the checkbox is absent; if the checkbox exists but the title
                // does not, missingId keeps its title default.
                missingId = 2131296435;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (ordinal == 1) {
            View view = LayoutInflation.inflate(viewGroup, 2131493657, viewGroup, false);
            TextView detail = (TextView) ViewLookup.findById(view, 2131296388);
            if (detail != null) {
                CheckBox checkBox = (CheckBox) ViewLookup.findById(view, 2131296435);
                if (checkBox != null) {
                    TextView title = (TextView) ViewLookup.findById(view, 2131297331);
                    if (title != null) {
                        return new ItemViewHolder(new SimpleItemBinding(checkBox, detail, title, (ConstraintLayout) view));
                    }
                } else {
                    missingId = 2131296435;
                }
            } else {
                // Views are looked up in the order detail, checkbox, title, so the error names the
                // first one missing in that order.
                missingId = 2131296388;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder2, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) itemViewHolder2;
        ToggleItem item = (ToggleItem) getItem2(i);
        ItemBinding itemBinding = itemViewHolder.binding;
        // A holder with any other binding type is left unchanged.
        if (itemBinding instanceof DetailedItemBinding) {
            DetailedItemBinding detailedItemBinding = (DetailedItemBinding) itemBinding;
            CompoundButton compoundButton = detailedItemBinding.checkBox;
            detailedItemBinding.root.setOnClickListener(new ClickListener(itemBinding, 0));
            // Listeners are swapped before setChecked, so any change callback that call fires goes
            // to the listener built for this item, not one left from the row's previous item.
            compoundButton.setOnCheckedChangeListener(new CheckedChangeListener(item, 0));
            compoundButton.setChecked(item.checked);
            detailedItemBinding.title.setText(item.title);
        } else if (itemBinding instanceof SimpleItemBinding) {
            SimpleItemBinding simpleItemBinding = (SimpleItemBinding) itemBinding;
            CompoundButton compoundButton2 = simpleItemBinding.checkBox;
            simpleItemBinding.root.setOnClickListener(new ClickListener(itemBinding, 1));
            compoundButton2.setOnCheckedChangeListener(new CheckedChangeListener(item, 1));
            compoundButton2.setChecked(item.checked);
            simpleItemBinding.title.setText(item.title);
            simpleItemBinding.detail.setText(item.detail);
        }
    }
}
