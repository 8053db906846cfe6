package unnamed;

/**
 * TabSwitcherDialog2's row refresh, posted after a tab's selection changed (kind 3, the only kind
 * its creator uses): the adapter redraws that row with the new selection state.
 */
public final class ItemChangeRunnable implements Runnable {
    public final TabSwitcherDialog2 dialog;
    public final int position;
    public final byte kind;

    public ItemChangeRunnable(TabSwitcherDialog2 dialog, int position, byte kind) {
        this.dialog = dialog;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        ListAdapter2 adapter = dialog.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
}
