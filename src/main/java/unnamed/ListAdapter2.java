package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab lists' adapter base (TabAdapter): rows come from a plain list that submitList replaces
 * as a whole; selectedPosition is the highlighted row (-1 for none).
 */
public abstract class ListAdapter2 extends RecyclerAdapter {
    public List items = new ArrayList();
    public int selectedPosition = -1;
    /** The rows' long-press listener (LongClickHandler2 kind 5); set by no file. */
    public Bitmapped listener;

    /** selectedPosition under the name TabAdapter3 reads it by (selectedIndex). */
    public final int getSelectedIndex() {
        return selectedPosition;
    }

    public final void submitList(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    /** submitList under the name TabSwitcherDialog2's list fill calls (with its own copy of the tabs). */
    public final void setItems(List list) {
        submitList(list);
    }

    /** Drops the row at position; the caller tells the adapter (TabSwitcherDialog2.onItemSelected's notifyItemRemoved). */
    public final void remove(int position) {
        this.items.remove(position);
    }

    /** RecyclerView.Adapter.notifyItemRemoved under its renamed name (TabSwitcherDialog calls it after remove). */
    public final void v(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
