// Decision 39: the runnable LongClickHandler2 kind 1 posts 400 ms after a speed-dial drag starts on long press (holder, page,
// kind 15, flag). What kind 15 does then shows in no file, so it does nothing; listed in build-tools/notes/mid2x22-findings.md.
package unnamed;

public final class DragRunnable implements Runnable {
    public final ItemViewHolder holder;
    /** The speed-dial page (a HomePageView). */
    public final Object page;
    public final byte kind;
    public final boolean flag;

    public DragRunnable(ItemViewHolder holder, Object page, byte kind, boolean flag) {
        this.holder = holder;
        this.page = page;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
