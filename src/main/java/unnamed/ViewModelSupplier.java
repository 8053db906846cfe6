/*
 * Gets one of three types from the fragment's Koin scope, depending on which: 0 gives
 * ZoomSettingsStore, 1 gives ShortcutRepository and anything else gives UrlGroupViewModel. Each
 * get call asks the scope again, and the shown code caches nothing.
 */
package unnamed;

public final class ViewModelSupplier extends AbstractCreator implements Supplier2 {
    public final byte which;
    public final SiteFragment2 fragment;

    public ViewModelSupplier(SiteFragment2 siteFragment2, byte b) {
        super(0);
        this.which = b;
        this.fragment = siteFragment2;
    }

    @Override
    public final Object get() {
        byte b = this.which;
        SiteFragment2 siteFragment2 = this.fragment;
        switch (b) {
            case 0:
                // The scope is looked up from the fragment at call time, so get must run while the
                // fragment can give its Koin scope.
                return ViewUtils.getKoinScope(siteFragment2).get(ReflectionHelper.createClass(ZoomSettingsStore.class), null, null);
            case 1:
                return ViewUtils.getKoinScope(siteFragment2).get(ReflectionHelper.createClass(ShortcutRepository.class), null, null);
            default:
                return ViewUtils.getKoinScope(siteFragment2).get(ReflectionHelper.createClass(UrlGroupViewModel.class), null, null);
        }
    }
}
