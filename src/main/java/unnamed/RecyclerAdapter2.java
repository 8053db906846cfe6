package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

/**
 * LanguageFragment's list of the saved browser languages (the project's RecyclerAdapter is the
 * RecyclerView.Adapter join). A CookieAdapter, as the language dialogs read it (ListPickerClickListener 0, ClickHandler
 * 10, DialogButtonListener2 0): one Locale per row, its name and a drag handle. A tap goes to the fragment's
 * onItemClick (change the language), a long press to onItemLongClick (remove it), a touch on the handle starts the
 * drag (as ItemTouchListener2 kind 0 does for the twin list).
 */
public final class RecyclerAdapter2 extends BaseListAdapter<Locale, RecyclerAdapter2.LocaleRow> {
    public final LanguageFragment fragment;

    public RecyclerAdapter2(LanguageFragment fragment) {
        super(new DiffUtil.ItemCallback<Locale>() {
            @Override
            public boolean areItemsTheSame(Locale oldItem, Locale newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(Locale oldItem, Locale newItem) {
                return oldItem.equals(newItem);
            }
        });
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final LocaleRow onCreateViewHolder(ViewGroup parent, int viewType) {
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        name.setPadding(padding, padding, padding, padding);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView handle = new ImageView(parent.getContext());
        handle.setImageResource(android.R.drawable.ic_menu_sort_by_size);
        handle.setPadding(padding, padding, padding, padding);
        row.addView(handle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LocaleRow holder = new LocaleRow(row, name);
        row.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                this.fragment.onItemClick(position, getItem(position));
            }
        });
        row.setOnLongClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            return position != -1 && this.fragment.onItemLongClick(position, getItem(position), view);
        });
        handle.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return false;
            }
            this.fragment.touchHelper.startDrag(holder);
            return true;
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(LocaleRow holder, int position) {
        Locale locale = getItem(position);
        holder.name.setText(locale.getDisplayName(locale));
    }

    public static final class LocaleRow extends RecyclerView.ViewHolder {
        public final TextView name;

        public LocaleRow(LinearLayout row, TextView name) {
            super(row);
            this.name = name;
        }
    }
}
