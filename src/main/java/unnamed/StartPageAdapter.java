// Named only by HomePageView (it keeps its own classes; no file shows its row layout): the start page's speed-dial grid.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.prideto.berrybrowser.R;

/**
 * The grid of HomePageView's rows (UrlItem, ActionItem2, AddItem): each row shows its title under
 * its saved bitmap, a click goes to the page's onItemClick and a long click to its onItemLongClick.
 * HomePageView fills the rows (resetWith) and sets the colours (darkMode, backgroundColor, then j()).
 */
public final class StartPageAdapter extends DelegatingMutableList<ListItem> {
    public final HomePageView page;
    /** 1, 2 or 3: the icon style HomePageView maps from the speed-dial icon shape setting. */
    public final int viewType;
    public boolean darkMode;
    public int backgroundColor;

    public StartPageAdapter(HomePageView page, int viewType) {
        this.page = page;
        this.viewType = viewType;
    }

    /** Rebinds every row after the colours changed. */
    public void j() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        TextView row = new TextView(parent.getContext());
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(() -> row);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TextView row = (TextView) holder.binding.getRoot();
        ListItem item = this.data.get(position);
        row.setText(item.getTitle());
        row.setTextColor(row.getContext().getColor(darkMode ? R.color.homepage_text_night : R.color.homepage_text_day));
        Bitmap icon = item instanceof UrlItem ? ((UrlItem) item).thumbnail
                : item instanceof ActionItem2 ? ((ActionItem2) item).bitmap : null;
        row.setCompoundDrawablesWithIntrinsicBounds(null,
                icon != null ? new BitmapDrawable(row.getResources(), icon) : null, null, null);
        row.setOnClickListener(v -> page.onItemClick(item.getId(), item));
        row.setOnLongClickListener(v -> page.onItemLongClick(holder.getBindingAdapterPosition(), item, v));
    }
}
