package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.AdBlockSettingsFragment;

public final class AdBlockCategory extends SettingsNode {
    /**
     * The one shared entry for the ad-block settings screen, placed directly under the root group.
     */
    public static final AdBlockCategory ADBLOCK_CATEGORY = new AdBlockCategory(
        2132148245,
        AdBlockSettingsFragment.class.getName(),
        SettingsRootGroup.ROOT,
        "adblock"
    );

    /** The same entry under the name the settings screen reads it by (AdBlockSettingsFragment.getPreferenceTree). */
    public static final AdBlockCategory INSTANCE = ADBLOCK_CATEGORY;

    public AdBlockCategory(int title, String destination, VisibilityRule parent, String name) {
        super(title, destination, parent, name);
    }
}
