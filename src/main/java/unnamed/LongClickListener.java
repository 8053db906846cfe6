package unnamed;

import android.view.View;

/**
 * Long click on a find bar button. Next (kind 0) and prev (kind 1) start repeating the search their
 * click runs (ClickListener2: findNext(false) for next, findNext(true) for prev): pendingState holds
 * the direction's ordinal plus one (1 for false, 2 for true), and FindBar.gestureHandler searches
 * every 50 ms until TouchListener clears it. Close (kind 2) does not handle the long click, so
 * releasing the button still closes the bar.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final Object target;
    public final byte kind;
    /** A list row's holder and adapter: the (kind, holder, adapter) form of ListSubmitter and ListAdapter3; null here. */
    public final BindingViewHolder holder;
    public final Object adapter;
    public final int rowKind;

    public LongClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
        this.holder = null;
        this.adapter = null;
        this.rowKind = -1;
    }

    public LongClickListener(int rowKind, Object holder, Object adapter) {
        this.target = null;
        this.kind = -1;
        this.holder = (BindingViewHolder) holder;
        this.adapter = adapter;
        this.rowKind = rowKind;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.holder != null) {
            return onRowLongClick(view);
        }
        FindBar findBar = (FindBar) this.target;
        switch (this.kind) {
            case 0:
                findBar.pendingState = 1;
                break;
            case 1:
                findBar.pendingState = 2;
                break;
            default:
                return false;
        }
        findBar.getRoot().post(findBar.gestureHandler);
        return true;
    }

    /**
     * A ListSubmitter row's long click goes to its screen's item listener with the row's item, as the row's click goes
     * to it (SelectionMenuClickListener): the reading list (kind 18) starts its selection there. A row no longer bound,
     * or a screen that is no item listener, does not take the long click; ListAdapter3's kinds (4, 25: no file creates
     * that adapter) show no work, so they take none either.
     */
    private boolean onRowLongClick(View view) {
        int position = this.holder.getBindingAdapterPosition();
        if (position == -1 || !(this.adapter instanceof ListSubmitter)) {
            return false;
        }
        ListSubmitter submitter = (ListSubmitter) this.adapter;
        if (!(submitter.source instanceof ItemActionListener)) {
            return false;
        }
        return ((ItemActionListener) submitter.source).onItemLongClick(position, submitter.getItem(position), view);
    }
}
