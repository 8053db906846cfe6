package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The toolbar-layout list of SelectToolbarLayoutFragment and OrientationSettingsFragment: a SectionHeaderItem row
 * before each section's ToolbarState rows (view type 0 header, 1 toolbar, as ListItemTouchCallback's drop rule
 * reads them). A toolbar row hands its drag handle's touches to listener.onTouchEvent, its check box to onBegin (the
 * visibility toggle), a tap to onItemChanged (the section dialog) and a long press to onEnd. Rows are built in code:
 * no layout of them is in any file.
 */
public final class ToolbarLayoutAdapter extends DelegatingMutableList<Object> {
    public final TouchEventListener listener;
    /** The second argument of both creators (true on the result screen, false on the orientation screen); no row reads it. */
    public final boolean resultScreen;

    public ToolbarLayoutAdapter(TouchEventListener listener, boolean resultScreen) {
        this.listener = listener;
        this.resultScreen = resultScreen;
    }

    /** The section whose header stands nearest above position, or null when none does. */
    public Section sectionAt(int position) {
        for (int i = Math.min(position, size() - 1); i >= 0; i--) {
            Object row = get(i);
            if (row instanceof SectionHeaderItem) {
                return (Section) ((SectionHeaderItem) row).section;
            }
        }
        return null;
    }

    /** sectionAt under the name ListItemTouchCallback's drop rule calls it by. */
    public Section getGroupAt(int position) {
        return sectionAt(position);
    }

    @Override
    public int getItemViewType(int position) {
        return get(position) instanceof SectionHeaderItem ? 0 : 1;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        Object item = get(position);
        TextView title = (TextView) row.getChildAt(row.getChildCount() - 1);
        if (item instanceof SectionHeaderItem) {
            title.setText(sectionName(row.getContext(), (Section) ((SectionHeaderItem) item).section));
            return;
        }
        ToolbarState state = (ToolbarState) item;
        title.setText(state.type.getTitleResId());
        row.getChildAt(0).setOnTouchListener((view, event) -> listener.onTouchEvent(holder, event));
        CheckBox visible = (CheckBox) row.getChildAt(1);
        visible.setOnCheckedChangeListener(null);
        visible.setChecked(state.visibility);
        visible.setOnClickListener(view -> listener.onBegin(holder, (ToolbarState) get(holder.getBindingAdapterPosition())));
        row.setOnClickListener(view -> listener.onItemChanged(holder.getBindingAdapterPosition(),
                get(holder.getBindingAdapterPosition())));
        row.setOnLongClickListener(view -> {
            listener.onEnd(holder, (ToolbarState) get(holder.getBindingAdapterPosition()));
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
