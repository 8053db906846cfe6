package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * One tab with its state and callbacks. tabState must be non-null, and selected and pinned start
 * false.
 */
public final class TabEntry {
    public final BrowserTab tab;
    public final TabSessionState tabState;
    public final TabCallbacks tabCallbacks;
    public boolean selected;
    public boolean pinned;
    /** The tab's saved state as OpenUrlAction2 case 9 reads it back (null when none was found), and whether that ran. */
    public android.os.Bundle savedState;
    public boolean restored;
    /** ResumableBlock kind 7's name for the entry's tab (its id keys the saved state). */
    public final BrowserTab getDestination() {
        return tab;
    }

    public TabEntry(BrowserTab tab, TabSessionState tabState, TabCallbacks tabCallbacks) {
        Intrinsics.checkNotNullParameter(tabState, "tabState");
        this.tab = tab;
        this.tabState = tabState;
        this.tabCallbacks = tabCallbacks;
    }
}
