package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The find bar's search repeat (FindBar.gestureHandler): while
 * a long press on next/prev holds FindBar.pendingState, searches on every 50 ms.
 */
public final class FindRepeatRunnable implements Runnable {
    public final Object target;

    public FindRepeatRunnable(FindBar target) {
        this.target = target;
    }

    @Override
    public final void run() {
        FindBar findBar = (FindBar) this.target;
        int pendingState = findBar.pendingState;
        // 0 means no search is pending, which ends the repeat loop.
        if (pendingState == 0) {
            return;
        }
        // Ordinal 0 searches backwards and 1 forwards. Any other ordinal goes to
        // throwNoWhenBranch.
        int direction = FileUtils2.ordinalOf(pendingState);
        boolean next;
        if (direction != 0) {
            if (direction == 1) {
                next = true;
            } else {
                InsetsHandler.throwNoWhenBranch();
                return;
            }
        } else {
            next = false;
        }

        BrowserTab tab = findBar.browser.getTabManager().currentTab;
        if (tab != null) {
            tab.findNext(next);
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) findBar.binding.root;
        long delay = 50;
        // Repeats the search every 50 ms until pendingState becomes 0.
        constraintLayout.postDelayed(this, delay);
        return;
    }
}
