package unnamed;

/**
 * SearchEngineFragment's three lazy lookups, told apart by kind: 0 the favicon service
 * (ShortcutRepository), 1 the fragment's Koin scope itself, 2 the engine list (SearchEngineList).
 */
public final class SearchEngineSupplier extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final SearchEngineFragment fragment;

    public SearchEngineSupplier(SearchEngineFragment fragment, byte kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(ShortcutRepository.class), null, null);
            case 1:
                return ViewUtils.getKoinScope(this.fragment);
            default:
                return ViewUtils.getKoinScope(this.fragment).get(ReflectionHelper.createClass(SearchEngineList.class), null, null);
        }
    }
}
