package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

/**
 * Set on the window's decor view by a list screen with a search view. On every insets pass it notes
 * whether the keyboard is shown, in the flag that screen's back callback reads (DispatchCallback:
 * kind 9 CookieFragment.queryFocused for its kind 12, kind 23 HistoryFragment.pickModeEnabled for
 * its kind 20, kind 1 BookmarkPickerFragment.searchFlagPending for its kind 27), as SelectActionFragment's
 * FragmentCallbacks does; then the decor view applies the insets as it would without a listener. Kinds 17
 * (TabHistoryDialogFragment), 18 (TabSearchFragment) and 5 (SiteSettingsBottomSheet) record nothing: no field of theirs
 * holds the flag yet.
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
        boolean keyboardShown = insets.isVisible(WindowInsetsCompat.Type.ime());
        switch (this.kind) {
            case 9:
                ((CookieFragment) this.owner).queryFocused = keyboardShown;
                break;
            case 23:
                ((HistoryFragment) this.owner).pickModeEnabled = keyboardShown;
                break;
            case 1:
                ((BookmarkPickerFragment) this.owner).searchFlagPending = keyboardShown;
                break;
            default:
                break;
        }
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
