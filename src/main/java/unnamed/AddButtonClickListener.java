package unnamed;

import androidx.fragment.app.Fragment;

/**
 * PatternFragment's five add buttons (fragment, host, kind 0-4: open URL, redirect, block, new tab, dark mode):
 * the same job as MenuListFragment's AddPatternClickListener, under the name PatternFragment uses.
 */
public final class AddButtonClickListener extends AddPatternClickListener {
    public AddButtonClickListener(PatternFragment fragment, Fragment host, byte kind) {
        super(fragment, host, kind);
    }
}
