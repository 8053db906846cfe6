package unnamed;

/**
 * SearchDialogFragment2's lazy initializers, as KoinLazyProvider is SearchDialogFragment's: kinds 0
 * and 2 resolve the tab opener (BrowserIntentLauncher) and kinds 1 and 3 the suggestion source
 * (ShortcutRepository) from the fragment's Koin scope. Any other kind returns the fragment itself,
 * the owner its view models are stored under.
 */
public final class SearchDelegate extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final SearchDialogFragment2 scope;

    public SearchDelegate(SearchDialogFragment2 searchDialogFragment2, byte b) {
        super(0);
        this.kind = b;
        this.scope = searchDialogFragment2;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
            case 2:
                return ViewUtils.getKoinScope(scope).get(ClassRefs.of(BrowserIntentLauncher.class), null, null);
            case 1:
            case 3:
                return ViewUtils.getKoinScope(scope).get(ClassRefs.of(ShortcutRepository.class), null, null);
            default:
                return scope;
        }
    }
}
