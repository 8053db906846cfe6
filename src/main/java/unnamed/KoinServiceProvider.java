/*
 * Supplies a service for the action settings screen from the fragment's Koin scope: kind 0 gives
 * the SettingsStore3 instance and any other kind gives the HistoryStore2 instance.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSettingsFragment;

public final class KoinServiceProvider extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final ActionSettingsFragment fragment;

    public KoinServiceProvider(ActionSettingsFragment actionSettingsFragment, byte b) {
        super(0);
        this.kind = b;
        this.fragment = actionSettingsFragment;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        ActionSettingsFragment actionSettingsFragment = this.fragment;
        switch (kind) {
            case 0:
                // Each get call asks the scope again with no qualifier and no parameters, so any
                // caching is left to the scope.
                return ViewUtils.getKoinScope(actionSettingsFragment).get(ReflectionHelper.createClass(SettingsStore3.class), null, null);
            default:
                return ViewUtils.getKoinScope(actionSettingsFragment).get(ReflectionHelper.createClass(HistoryStore2.class), null, null);
        }
    }
}
