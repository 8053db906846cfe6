// Named only by ActionClickListener2's pattern reset (kind 13) and user-agent reset (kind 14), and in no file:
// the two flags those resets switch off, as boolean preferences of the app's store. Which settings
// they are shows in no file: the keys are named after the fields (GUESS), default false (the value a reset writes).
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class BrowsingSettings {
    /** Indexed as the resets index it: 1 flag, 2 enabled; no file names slot 0. */
    public static final KProperty[] properties = {
        null,
        new PropertyReference1Impl(BrowsingSettings.class, "flag", "getFlag()Z", 0),
        new PropertyReference1Impl(BrowsingSettings.class, "enabled", "getEnabled()Z", 0)
    };
    /** The flag the user-agent reset (ActionClickListener2 kind 14) turns off. */
    public final ComponentHolder2 flag;
    /** The flag the pattern reset (ActionClickListener2 kind 13) turns off. */
    public final ComponentHolder2 enabled;

    public BrowsingSettings(PreferenceStore store) {
        this.flag = CursorUtil.booleanPreference(store, "browsing_flag", false);
        this.enabled = CursorUtil.booleanPreference(store, "browsing_enabled", false);
    }
}
