// The settings_impl SettingsActivity's lazy values (activity, kind): each kind is the bean its field is
// read as (SettingsScreenTracker: 0 EventSink, 2 ScreenObserver; the help menu item: 1 HelpLauncher; a
// deep link: 4 RootHolder), looked up in the activity's Koin scope as SwitchingProvider does. Kind 3 is the
// action Registry's holder (SwitchProvider 17 reads its Registry for the activity's HolderPair; the project
// names it SettingsHelperFactoryImpl there, the Koin single ProviderHolder2 here, guess: one thing).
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
            case 3:
                return lookup(ProviderHolder2.class);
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
