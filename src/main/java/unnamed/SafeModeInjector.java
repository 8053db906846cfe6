package unnamed;

import jp.prideto.berrybrowser.safemode.ui.fragment.SafeModeFragment;

/**
 * SafeModeFragment's Koin lazies (fragment, kind), one per delegate: 0 internalStorage, 1
 * dataManager, 2 faviconManager, 3 clearBrowsingDataHandler, 4 activityLauncher (the settings
 * intent factory, SettingsStore3), each from the fragment's Koin scope under the type the fragment
 * reads it as. Kind 5 (renderProcessController, never read) names a type in no file and, like any
 * other kind, returns the fragment itself.
 */
public final class SafeModeInjector extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final SafeModeFragment scope;

    public SafeModeInjector(SafeModeFragment fragment, byte kind) {
        super(0);
        this.kind = kind;
        this.scope = fragment;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(InternalStorage.class), null, null);
            case 1:
                return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(DataManager.class), null, null);
            case 2:
                return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(FaviconManager.class), null, null);
            case 3:
                return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(ActivityHandler.class), null, null);
            case 4:
                return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(SettingsStore3.class), null, null);
            default:
                return scope;
        }
    }
}
