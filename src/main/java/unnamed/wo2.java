package unnamed;

/**
 * TabSwitcherDialog's row refresh, posted after a tab's selection changed (kind 2, the only kind
 * its creator uses), as ItemChangeRunnable for TabSwitcherDialog2: the adapter redraws that row.
 */
public final class wo2 implements Runnable {
    public final TabSwitcherDialog dialog;
    public final int position;
    public final byte kind;

    public wo2(TabSwitcherDialog dialog, int position, byte kind) {
        this.dialog = dialog;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        TabAdapter3 adapter = dialog.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }
}
