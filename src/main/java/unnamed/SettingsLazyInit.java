// The settings_impl SettingsActivity's lazy values (activity, kind): each kind is the bean its field is
// read as (SettingsScreenTracker: 0 EventSink, 2 ScreenObserver; the help menu item: 1 HelpLauncher; a
// deep link: 4 RootHolder), looked up in the activity's Koin scope as SwitchingProvider does. Kind 3
// (SwitchProvider 17 reads it as SettingsHelperFactoryImpl, which no file declares) has no bean: null.
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.activity.SettingsActivity;

public final class SettingsLazyInit extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final SettingsActivity activity;

    public SettingsLazyInit(SettingsActivity activity, byte kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // unnamed.Supplier2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return lookup(EventSink.class);
            case 1:
                return lookup(HelpLauncher.class);
            case 2:
                return lookup(ScreenObserver.class);
            case 4:
                return lookup(RootHolder.class);
            default:
                return null;
        }
    }

    private Object lookup(Class<?> type) {
        return ViewUtils.getKoinScope(this.activity).get(ReflectionHelper.createClass(type), null, null);
    }
}
