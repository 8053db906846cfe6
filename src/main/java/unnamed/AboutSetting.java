/*
 * Declares one settings entry, ABOUT, which opens AboutFragment under the root settings group with
 * the id "about". The constructor passes its arguments straight to SettingsNode.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.AboutFragment;

public final class AboutSetting extends SettingsNode{
    public static final AboutSetting ABOUT = new AboutSetting(2132148236, AboutFragment.class.getName(), SettingsRootGroup.ROOT, "about");

    public AboutSetting(int titleRes, String fragmentClass, VisibilityRule parent, String id) {
        super(titleRes, fragmentClass, parent, id);
    }
}
