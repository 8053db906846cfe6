/*
 * Supplies, when asked, the BookmarkRepository that the container tied to an AddBookmarkDialog
 * returns.
 */
package unnamed;

public final class ServiceLocatorProvider extends LambdaBase implements ObjectProvider {
    /**
     * Selects the switch branch in provide; both branches behave the same.
     */
    public final int kind;
    public final AddBookmarkDialog owner;

    public ServiceLocatorProvider(AddBookmarkDialog addBookmarkDialog, int i) {
        super(0);
        this.kind = i;
        this.owner = addBookmarkDialog;
    }

    @Override
    public final Object provide() {
        final int kind = this.kind;
        final AddBookmarkDialog owner = this.owner;
        // Both branches run the same lookup, so any kind value, 0 or otherwise, gives back
        // whatever the container resolves for BookmarkRepository.
        switch (kind) {
            case 0:
                return CoroutineUtils.getContainer(owner).get(ClassReflection.kotlinClass(BookmarkRepository.class), null, null);
            default:
                return CoroutineUtils.getContainer(owner).get(ClassReflection.kotlinClass(BookmarkRepository.class), null, null);
        }
    }
}
