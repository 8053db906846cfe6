// SpeedDialView's speed-dial grid. Its lines named it BookmarkListAdapter, which is the search dialogs' suggestion adapter
// (four callers, another shape); this shape is BookmarkListAdapter2. No file shows its cell layout.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.util.List;

import jp.prideto.berrybrowser.R;

/**
 * The cells of SpeedDialView (UrlItem, ActionItem2 and the trailing AddItem): the title under the item's icon, drawn in
 * the speed-dial icon shape; an item with no icon shows a plain shape in the fill colour. A click goes to the view's
 * onItemClick, a long click to its onItemLongClick. The add cell is view type 1, which HoverDragCallback does not drag.
 */
public final class BookmarkListAdapter2 extends DelegatingMutableList<ListItem> {
    public final SpeedDialView view;
    public final IconShape iconShape;
    /** Set by SpeedDialView.applyTheme before it rebinds every cell. */
    public boolean darkTheme;
    public int fillColor;

    public BookmarkListAdapter2(SpeedDialView view, IconShape iconShape) {
        this.view = view;
        this.iconShape = iconShape;
    }

    /** SpeedDialView.loadItems' rows replace the shown ones. */
    public void submitList(List items) {
        replaceAll(items);
    }

    /** A dragged cell moved from one position to the other: HoverDragCallback.onMove's canMove has already moved it in the list. */
    public void moveItem(int from, int to) {
        notifyItemMoved(from, to);
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position) instanceof AddItem ? 1 : 0;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(() -> cell);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TextView cell = (TextView) holder.binding.getRoot();
        ListItem item = this.data.get(position);
        cell.setText(item.getTitle());
        cell.setTextColor(cell.getContext().getColor(darkTheme ? R.color.homepage_text_night : R.color.homepage_text_day));
        Bitmap bitmap = item instanceof UrlItem ? ((UrlItem) item).thumbnail
                : item instanceof ActionItem2 ? ((ActionItem2) item).bitmap : null;
        cell.setCompoundDrawablesWithIntrinsicBounds(null, icon(cell, bitmap), null, null);
        cell.setOnClickListener(v -> view.onItemClick(holder.getBindingAdapterPosition(), item));
        cell.setOnLongClickListener(v -> view.onItemLongClick(holder.getBindingAdapterPosition(), item, v));
    }

    private Drawable icon(TextView cell, Bitmap bitmap) {
        int size = DimensionUtils.dpIntToPx(48);
        if (bitmap == null) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(iconShape == IconShape.CIRCLE ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            if (iconShape == IconShape.ROUNDED) {
                shape.setCornerRadius(size / 4f);
            }
            shape.setColor(fillColor);
            shape.setSize(size, size);
            return shape;
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(cell.getResources(),
                Bitmap.createScaledBitmap(bitmap, size, size, true));
        if (iconShape == IconShape.CIRCLE) {
            drawable.setCircular(true);
        } else if (iconShape == IconShape.ROUNDED) {
            drawable.setCornerRadius(size / 4f);
        }
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
