package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

/**
 * Set on the window's decor view by a list screen (kinds 1 BookmarkPickerFragment, 9 CookieFragment,
 * 17 TabHistoryDialogFragment, 23 HistoryFragment): the screen's root view takes the system bars'
 * top, left and right insets as padding (its list and button take the bottom one themselves), and
 * the decor view then applies the insets as it would without a listener.
 */
public final class DecorInsetsListener implements OnApplyWindowInsetsListener {
    public final Fragment owner;
    public final byte kind;

    public DecorInsetsListener(Fragment owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        View root = this.owner.getView();
        if (root != null) {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            root.setPadding(bars.left, bars.top, bars.right, root.getPaddingBottom());
        }
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
