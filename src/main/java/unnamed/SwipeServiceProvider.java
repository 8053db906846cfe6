package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSettingsFragment;

import kotlin.jvm.functions.Function0;

/**
 * The swipe gesture settings' two Koin lazies (as AdBlockProvider for the ad block page): kind 0
 * fetches the AppNavigator whose context builds the three swipe intents, kind 1 the SwipeValue that
 * ProviderFactory3 kind 4 reads the swipe and gesture lists from.
 */
public final class SwipeServiceProvider implements Function0<Object> {
    public final ActionSettingsFragment.SwipeGestureFragment fragment;
    public final byte kind;

    public SwipeServiceProvider(ActionSettingsFragment.SwipeGestureFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return KoinHelpers.getScope(fragment).get(ReflectionHelper.createClass(AppNavigator.class), null, null);
            default:
                return KoinHelpers.getScope(fragment).get(ReflectionHelper.createClass(SwipeValue.class), null, null);
        }
    }
}
