// Named only by ClickDispatcher3 kind(s) 22/23 that no file creates; members from those calls.
package unnamed;

import android.view.MenuItem;

/**
 * The Open (0) and Edit (1) items of ShortcutFragment's popup (kind 22). What they open shows in no file, so the
 * click is not consumed.
 */
public final class ShortcutMenuListener implements MenuItem.OnMenuItemClickListener {
    public final int kind;
    public final ShortcutFragment fragment;

    public ShortcutMenuListener(int kind, ShortcutFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
