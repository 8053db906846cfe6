package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A menu item that delegates to another item and keeps a reference to its parent.
 */
public final class MenuItemWrapper implements MenuItem2 {
    public final MenuItem2 delegate;
    public final HistoryEntry parent;

    /**
     * Only parent is null-checked. Every getter forwards to delegate, and none of these methods
     * reads parent.
     */
    public MenuItemWrapper(MenuItem2 delegate, HistoryEntry parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.delegate = delegate;
        this.parent = parent;
    }

    // Named only by BrowserTaskLambda kind 24 that no file creates; member from that call.
    /** Kind 24's menu row: the action it shows (no delegate or parent item then). */
    public Action action;

    public MenuItemWrapper(Action action) {
        this.delegate = null;
        this.parent = null;
        this.action = action;
    }

    @Override
    public final String getId() {
        return this.delegate.getId();
    }

    @Override
    public final String getKey() {
        return this.delegate.getKey();
    }

    @Override
    public final CharSequence getTitle() {
        return this.delegate.getTitle();
    }

    @Override
    public final boolean isVisible() {
        return this.delegate.isVisible();
    }
}
