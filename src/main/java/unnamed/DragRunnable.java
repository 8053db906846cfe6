// The runnable posted 400 ms after a long press starts a drag, as (holder, page, kind, flag): LongClickHandler2
// kind 1 for a speed-dial cell (kind 15), TabSwitcherDialog for a tab row (kind 17, under the name o5) and
// TabSwitcherDialog2 (kind 18). What it does then shows in no file, so it does nothing.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class DragRunnable implements Runnable {
    public final RecyclerView.ViewHolder holder;
    /** The speed-dial page (a HomePageView) or the tab switcher dialog. */
    public final Object page;
    public final byte kind;
    public final boolean flag;

    public DragRunnable(RecyclerView.ViewHolder holder, Object page, byte kind, boolean flag) {
        this.holder = holder;
        this.page = page;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
