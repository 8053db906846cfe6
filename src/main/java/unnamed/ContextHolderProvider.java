package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.WebSettingsFragment;
import kotlin.jvm.functions.Function0;

/**
 * The store lazies of WebSettingsFragment (kinds 0-3). Kind 0 is the settings store that gives
 * the screen's Intents their context (SettingsStore3, from the fragment's Koin scope); no file
 * reads the other three or names their type, so they stay unset.
 */
public final class ContextHolderProvider implements Function0 {
    public final WebSettingsFragment fragment;
    public final byte kind;

    public ContextHolderProvider(WebSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(SettingsStore3.class), null, null);
        }
        return null;
    }
}
