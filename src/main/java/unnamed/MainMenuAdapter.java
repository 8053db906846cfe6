/*
 * RecyclerView adapter over a delegate list of ItemEntry rows. Each row shows the entry's pattern
 * as its title, its label as the summary, and an enabled checkbox. Row taps, long presses and
 * checkbox changes go through small handler objects that capture the holder and this adapter,
 * whose listener field points at the owning PatternFragment. A separate selection of entry ids
 * decides which rows get a tinted background, and replacing that selection refreshes the list. The
 * List-style lookups accept only ItemEntry objects.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.collection.MutableIntList;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MainMenuAdapter extends DelegatingList {
    public final PatternFragment listener;
    /**
     * Ids of selected entries; starts as Defaults2.EMPTY_LIST and is replaced whole through
     * setSelection, which refreshes only when the value changes.
     */
    public MutableIntList selection;

    public MainMenuAdapter(EntryList entryList, PatternFragment patternFragment) {
        super(entryList);
        this.listener = patternFragment;
        this.selection = Defaults2.EMPTY_LIST;
    }

    @Override // unnamed.DelegatingList
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder2, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder2;
        ItemEntry mainMenuItem = (ItemEntry) this.delegate.get(i);
        View view = itemViewHolder.itemView;
        Context context = view.getContext();
        MainMenuItemBinding binding = (MainMenuItemBinding) itemViewHolder.binding;
        binding.title.setText(mainMenuItem.getPattern());
        binding.summary.setText(mainMenuItem.getLabel(context));
        CheckBox checkBox = binding.checkbox;
        // The checked state is set before the new handler is attached, so this bind's own
        // setChecked is not reported through that handler.
        checkBox.setChecked(mainMenuItem.isEnabled());
        checkBox.setEnabled(true);
        checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(itemViewHolder, this, mainMenuItem, (byte) 3));
        Context context2 = view.getContext();
        // The theme's selectable background is resolved on every bind; unselected rows use it
        // alone.
        Drawable drawable = context2.getDrawable(GlanceWidgetUtils.getThemeAttrResourceId(context2, android.R.attr.selectableItemBackground));
        if (this.selection.contains(mainMenuItem.getId())) {
            // Selected rows get the attribute color at a tenth of its alpha under the ripple
            Integer num = DownloadUtilsKt.resolveThemeColor(context2, 2130968878);
            int intValue = num != null ? num.intValue() : 0;
            // Alpha is taken from the top byte of the color. An opaque color (alpha 255) gives 255
            // × 0.1 = 25.5 before roundToInt. When the color does not resolve, the value 0 gives
            // alpha 0.
            ColorDrawable colorDrawable = new ColorDrawable(ColorBlend.withAlpha(intValue, PreferenceFactory.roundToInt(((intValue >> 24) & 255) * 0.1f)));
            // LayerDrawable draws its first layer at the bottom, so the tint sits beneath the
            // selectable background.
            view.setBackground(new LayerDrawable(new Drawable[]{colorDrawable, drawable}));
            return;
        }
        view.setBackground(drawable);
    }

    @Override // unnamed.DelegatingList
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = ItemViewHolder.$stable;
        View view = Utils.inflateView(viewGroup, 2131493687, viewGroup, false);
        // id tracks the view being looked up, so the failure message names the first view that was
        // missing.
        int id = 2131296438;
        CheckBox checkBox = (CheckBox) ViewLookup.findChild(view, 2131296438);
        if (checkBox != null) {
            id = 2131296608;
            TextView summary = (TextView) ViewLookup.findChild(view, 2131296608);
            if (summary != null) {
                id = 2131297560;
                TextView title = (TextView) ViewLookup.findChild(view, 2131297560);
                if (title != null) {
                    MainMenuItemBinding binding = new MainMenuItemBinding(checkBox, summary, title, (ConstraintLayout) view);
                    ItemViewHolder itemViewHolder = new ItemViewHolder(binding);
                    View root = ((MainMenuItemBinding) itemViewHolder.binding).root;
                    root.setOnClickListener(new ClickDispatcher(itemViewHolder, this, (byte) 13));
                    root.setOnLongClickListener(new LongClickHandler2(itemViewHolder, this, (byte) 14));
                    return itemViewHolder;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Detaching the checkbox handler keeps a recycled holder from reporting changes against the
     * entry it was last bound to.
     */
    @Override // unnamed.DelegatingList
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder2) {
        ((MainMenuItemBinding) ((ItemViewHolder) viewHolder2).binding).checkbox.setOnCheckedChangeListener(null);
    }

    /** Puts the given rows in place of the shown ones with one refresh (PatternFragment.upsertItem after an add). */
    public final void submitItems(java.util.Collection items) {
        setItems(items);
    }

    public final void setSelection(MutableIntList intArrayHolder) {
        // An equal selection is ignored and no refresh runs; otherwise notifyChanged is called so
        // the backgrounds reflect the new ids.
        if (Checks.areEqual(this.selection, intArrayHolder)) {
            return;
        }
        this.selection = intArrayHolder;
        notifyChanged();
    }

    @Override // unnamed.DelegatingList
    public final boolean contains(Object obj) {
        // Non-ItemEntry arguments return false here, -1 from the index lookups and false from
        // remove, without touching the delegate.
        if (!(obj instanceof ItemEntry)) {
            return false;
        }
        ItemEntry mainMenuItem = (ItemEntry) obj;
        return this.delegate.contains(mainMenuItem);
    }

    @Override // unnamed.DelegatingList
    public final long itemHash(int i) {
        return ((ItemEntry) this.delegate.get(i)).getId();
    }

    @Override // unnamed.DelegatingList
    public final int indexOf(Object obj) {
        if (!(obj instanceof ItemEntry)) {
            return -1;
        }
        ItemEntry mainMenuItem = (ItemEntry) obj;
        return this.delegate.indexOf(mainMenuItem);
    }

    @Override // unnamed.DelegatingList
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ItemEntry)) {
            return -1;
        }
        ItemEntry mainMenuItem = (ItemEntry) obj;
        return this.delegate.lastIndexOf(mainMenuItem);
    }

    @Override // unnamed.DelegatingList
    public final boolean remove(Object obj) {
        if (!(obj instanceof ItemEntry)) {
            return false;
        }
        ItemEntry mainMenuItem = (ItemEntry) obj;
        return this.delegate.remove(mainMenuItem);
    }
}
