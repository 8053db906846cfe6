/*
 * Looks up one dependency in the Koin scope of the given AboutFragment, picking the class from the
 * type byte fixed at construction. Each resolve call asks the scope again rather than keeping the
 * result.
 */
package unnamed;

import jp.prideto.berrybrowser.settings_impl.ui.fragment.AboutFragment;

public final class AboutServiceProvider extends AbstractCreator implements ValueResolver {
    public final byte type;
    public final AboutFragment fragment;

    public AboutServiceProvider(AboutFragment fragment, byte type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object resolve() {
        // Type 0 yields AboutComponent, 1 ConfigSource and 3 PreferenceStore; any other value, 2
        // included, falls to AboutService.
        switch (type) {
            case 0:
                return ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(AboutComponent.class), null, null);
            case 1:
                return ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(ConfigSource.class), null, null);
            case 3:
                // The app's preference store, which the bug-report template's "prefs" values are read from.
                return ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(PreferenceStore.class), null, null);
            default:
                return ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(AboutService.class), null, null);
        }
    }
}
