package unnamed;

import androidx.fragment.app.FragmentManager;

import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;

/**
 * Back stack listener by kind. Kind 1 (SettingsActivity): the options menu depends on the screen in
 * the container (export only works on preference screens), so it is rebuilt on every change.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final Object owner;
    public final int kind;

    public BackStackListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onBackStackChanged() {
        if (this.kind == 1) {
            ((SettingsActivity) this.owner).refreshMenu();
        }
    }
}
