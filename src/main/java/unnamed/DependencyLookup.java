package unnamed;

public final class DependencyLookup extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final TabSearchFragment scope;

    public DependencyLookup(TabSearchFragment component, byte i) {
        super(0);
        this.kind = i;
        this.scope = component;
    }

    /**
     * Resolves from the fragment's Koin scope on every call. Kind 0 gives shortcuts, kind 1 the
     * dialog theme resolver (read as ThemeResolver by TabSearchFragment.onCreate), and any other kind
     * gives TitleNormalizerSource.
     */
    @Override
    public final Object get() {
        byte kind = this.kind;
        TabSearchFragment scope = this.scope;
        switch (kind) {
            case 0:
                return FragmentUtils.getKoinScope(scope).get(KClassFactory.createClass(ShortcutRepository.class), null, null);
            case 1:
                return FragmentUtils.getKoinScope(scope).get(KClassFactory.createClass(ThemeResolver.class), null, null);
            default:
                return FragmentUtils.getKoinScope(scope).get(KClassFactory.createClass(TitleNormalizerSource.class), null, null);
        }
    }
}
