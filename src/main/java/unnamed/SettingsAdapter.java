package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * SettingsToolbarFragment's toolbar list: a SectionHeaderItem row before each section's ToolbarItemState rows (view
 * type 0 header, 1 toolbar), filled by the fragment's reloadItems. A toolbar row hands its drag handle's touches to
 * listener.onItemTouch, its check box to onItemToggled, a tap to showChoiceDialog (the section choice) and a long
 * press to showCheckDialog. Rows are built in code: no layout of them is in any file.
 */
public final class SettingsAdapter extends DelegatingList {
    public final SettingsItemListener listener;
    /** The second argument of the creator (false); no row reads it. */
    public final boolean flag;

    public SettingsAdapter(SettingsItemListener listener, boolean flag) {
        this.listener = listener;
        this.flag = flag;
    }

    /** The section whose header stands nearest above position, or null when none does. */
    public Section getSection(int position) {
        for (int i = Math.min(position, size() - 1); i >= 0; i--) {
            Object row = get(i);
            if (row instanceof SectionHeaderItem) {
                return (Section) ((SectionHeaderItem) row).section;
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return get(position) instanceof SectionHeaderItem ? 0 : 1;
    }

    @Override
    public long itemHash(int index) {
        return get(index).hashCode();
    }

    @Override
    public boolean contains(Object element) {
        return this.delegate.contains(element);
    }

    @Override
    public int indexOf(Object element) {
        return this.delegate.indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return this.delegate.lastIndexOf(element);
    }

    @Override
    public boolean remove(Object element) {
        return this.delegate.remove(element);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        if (viewType == 1) {
            TextView handle = new TextView(context);
            handle.setText("\u2261");
            handle.setPadding(0, 0, padding, 0);
            row.addView(handle);
            row.addView(new CheckBox(context));
        }
        TextView title = new TextView(context);
        title.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(title);
        return new ItemViewHolder(() -> row);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        Object item = get(position);
        TextView title = (TextView) row.getChildAt(row.getChildCount() - 1);
        if (item instanceof SectionHeaderItem) {
            title.setText(sectionName(row.getContext(), (Section) ((SectionHeaderItem) item).section));
            return;
        }
        ToolbarItemState state = (ToolbarItemState) item;
        title.setText(state.item.getTitleRes());
        row.getChildAt(0).setOnTouchListener((view, event) -> listener.onItemTouch(holder, event));
        CheckBox shown = (CheckBox) row.getChildAt(1);
        shown.setChecked(state.checked);
        shown.setOnClickListener(view -> listener.onItemToggled(holder, (ToolbarItemState) get(holder.getBindingAdapterPosition())));
        row.setOnClickListener(view -> listener.showChoiceDialog(holder.getBindingAdapterPosition(),
                get(holder.getBindingAdapterPosition())));
        row.setOnLongClickListener(view -> {
            listener.showCheckDialog((ToolbarItemState) get(holder.getBindingAdapterPosition()));
            return true;
        });
    }

    /** The section's name from the custom bar's section list (which holds every place), else its constant's name. */
    private static String sectionName(Context context, Section section) {
        String[] names = context.getResources().getStringArray(2130903050);
        int index = kotlin.collections.ArraysKt.indexOf(context.getResources().getIntArray(2130903051), section.id);
        return index >= 0 && index < names.length ? names[index] : section.name();
    }
}
