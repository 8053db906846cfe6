package unnamed;

/**
 * WebStorageFragment's lazy initializers, as SelectActionFactory is SelectActionFragment's: kinds
 * 0 and 1 resolve the ShortcutRepository the fragment's list loads icons with from its Koin scope;
 * any other kind returns the fragment itself, the owner whose ViewModelStore ViewModelFactory
 * kinds 26 and 27 use.
 */
public final class WebStorageFragmentProvider extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final WebStorageFragment scope;

    public WebStorageFragmentProvider(WebStorageFragment fragment, byte kind) {
        super(0);
        this.kind = kind;
        this.scope = fragment;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            case 1:
                return CoroutineUtils.scopeOf(scope).get(ClassRefs.of(ShortcutRepository.class), null, null);
            default:
                return scope;
        }
    }
}
