package unnamed;

/**
 * Kinds 0 and 2 resolve ShortcutRepository and kinds 1 and 3 the dialogs' theme resolver (bound as Tracker, as
 * DispatchFunction binds AccentColorResolver) from the fragment's Koin scope. Any other kind returns the fragment itself.
 */
public final class KoinLazyProvider extends AbstractCreator implements Supplier2 {
    public final byte kind;
    public final SearchDialogFragment scope;


    public KoinLazyProvider(SearchDialogFragment searchDialogFragment, byte b) {
        super(0);
        this.kind = b;
        this.scope = searchDialogFragment;
    }

    @Override
    public final Object get() {
        byte b = kind;
        SearchDialogFragment searchDialogFragment = scope;
        switch (b) {

            case 0:
                // Looks up the scope on every call; nothing is cached here.
                return ViewUtils.getKoinScope(searchDialogFragment).get(ClassRefs.of(ShortcutRepository.class), null, null);

            case 1:
                return ViewUtils.getKoinScope(searchDialogFragment).get(ClassRefs.of(Tracker.class), null, null);

            case 2:
                return ViewUtils.getKoinScope(searchDialogFragment).get(ClassRefs.of(ShortcutRepository.class), null, null);

            case 3:
                return ViewUtils.getKoinScope(searchDialogFragment).get(ClassRefs.of(Tracker.class), null, null);

            default:
                return searchDialogFragment;
        }
    }
}
