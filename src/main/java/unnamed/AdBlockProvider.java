package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.AdBlockSettingsFragment;

import kotlin.jvm.functions.Function0;

/**
 * The ad block settings' two Koin lazies: kind 0 fetches the filter list sync bean (RuleSync, which
 * ProviderFactory3 kind 7 reads the rule engine from), kind 1 the AppNavigator that builds the four
 * filter screens' intents.
 */
public final class AdBlockProvider implements Function0<Object> {
    public final byte kind;
    public final AdBlockSettingsFragment fragment;

    public AdBlockProvider(AdBlockSettingsFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return KoinHelpers.getScope(fragment).get(ReflectionHelper.createClass(RuleSync.class), null, null);
            default:
                return KoinHelpers.getScope(fragment).get(ReflectionHelper.createClass(AppNavigator.class), null, null);
        }
    }
}
