package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.ActionSettingsFragment;

import kotlin.jvm.functions.Function0;

/**
 * ActionSettingsFragment's builder of its two ExtraProperty values: kind 0 the GestureDelegate,
 * any other kind the PreferenceBinder. ActionSettingsProvider holds that very body (kind 0 wraps
 * the swipe store's item list, the rest bind the action listener), so this forwards to it.
 */
public final class ActionDelegateFactory implements Function0<Object> {
    public final ActionSettingsFragment fragment;
    public final byte kind;

    public ActionDelegateFactory(ActionSettingsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ActionSettingsProvider(fragment, kind).create();
    }
}
