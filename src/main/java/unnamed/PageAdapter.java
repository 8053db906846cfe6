// The speed-dial list screen's adapter (SpeedDialFragment creates it with itself). ListItemTouchCallback variant 2 and
// ModeCallback name it PageAdapter; SpeedDialFragment and DialogClickListener2 kind 16 called it SpeedDialAdapter, which is
// the explorer's four-section adapter (a class no file creates): the creator's shape is this one.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collection;

/**
 * The stored speed-dial rows (SpeedDialEntity) in rank order: each row shows its title over its URL with the saved icon,
 * a tap goes to the fragment's onItemClick (the edit dialog) and a long press to its onItemLongClick (the delete
 * confirm, DialogClickListener2 kind 16, which removes the row here). Dragging reorders the rows in place
 * (ListItemTouchCallback variant 2, which then saves the new ranks). Rows are built in code: no layout of them is in
 * any file.
 */
public final class PageAdapter extends DelegatingMutableList<SpeedDialEntity> {
    public final SpeedDialFragment fragment;

    public PageAdapter(SpeedDialFragment fragment) {
        this.fragment = fragment;
    }

    /** ModeCallback's target (the adapter's submitItems reference): the loaded rows replace the shown ones. */
    public void submitItems(Collection items) {
        resetWith(items);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setCompoundDrawablePadding(padding);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(() -> row);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TextView row = (TextView) holder.binding.getRoot();
        SpeedDialEntity item = this.data.get(position);
        row.setText(item.title + "\n" + item.url);
        byte[] iconData = item.iconData;
        Bitmap icon = iconData != null ? BitmapFactory.decodeByteArray(iconData, 0, iconData.length) : null;
        row.setCompoundDrawablesWithIntrinsicBounds(icon != null ? new BitmapDrawable(row.getResources(), icon) : null,
                null, null, null);
        row.setOnClickListener(v -> fragment.onItemClick(holder.getBindingAdapterPosition(), item));
        row.setOnLongClickListener(v -> fragment.onItemLongClick(holder.getBindingAdapterPosition(), item, v));
    }
}
