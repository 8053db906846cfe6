package unnamed;

/**
 * SiteSettingsFragment's lazy initializers (fragment, kind), one set per constructor. Kinds 0 and
 * 3 resolve the list adapter's ShortcutRepository and kinds 1 and 4 the UrlGroupHolder from the
 * fragment's Koin scope. Kinds 2 and 5 (viewModelDelegate, never read) name a type in no file; they
 * and kinds 6 and 7 return the fragment itself, the owner whose ViewModelStore ViewModelFactory
 * kinds 24 and 25 use.
 */
public final class FragmentInitializer extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final SiteSettingsFragment scope;

    public FragmentInitializer(SiteSettingsFragment fragment, byte kind) {
        super(0);
        this.kind = kind;
        this.scope = fragment;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            case 3:
                return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(ShortcutRepository.class), null, null);
            case 1:
            case 4:
                return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(UrlGroupHolder.class), null, null);
            default:
                return scope;
        }
    }
}
