package unnamed;

import androidx.preference.Preference;

import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment;

/**
 * SafeModeFragment's click listener for its clear rows (fragment, row, kind): 0 all data, 1 bookmarks, 2 tabs,
 * 3 favicons. What each kind does shows in no file, so a click does nothing and is left unhandled.
 */
public final class ClearDataClickListener implements Preference.OnPreferenceClickListener {
    public final SafeModeFragment fragment;
    public final Preference preference;
    public final byte kind;

    public ClearDataClickListener(SafeModeFragment fragment, Preference preference, byte kind) {
        this.fragment = fragment;
        this.preference = preference;
        this.kind = kind;
    }

    @Override // androidx.preference.Preference$OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference clicked) {
        return false;
    }
}
