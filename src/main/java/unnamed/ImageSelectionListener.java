// Named only by ClickDispatcher3 kind(s) 22/23 that no file creates; members from those calls.
package unnamed;

import android.view.MenuItem;

/**
 * The Open (0) and Edit (1) items of the image-URL popup (kind 23, ImageLoadFragment's URL field). What they open shows
 * in no file, so the click is not consumed.
 */
public final class ImageSelectionListener implements MenuItem.OnMenuItemClickListener {
    public final Object fragment;
    public final int kind;

    public ImageSelectionListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
