package unnamed;

/**
 * SelectActionFragment's lazy initializers. Kinds 0 and 1 resolve the fragment's
 * EditDialogHandler from its Koin scope (actionResolver); any other kind returns the fragment
 * itself, the owner whose ViewModelStore ViewModelFactory kinds 18 and 19 use.
 */
public final class SelectActionFactory extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final SelectActionFragment scope;

    public SelectActionFactory(SelectActionFragment fragment, byte kind) {
        super(0);
        this.kind = kind;
        this.scope = fragment;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            case 1:
                return CoroutineUtils.scopeOf(scope).get(ClassRefs.of(EditDialogHandler.class), null, null);
            default:
                return scope;
        }
    }
}
