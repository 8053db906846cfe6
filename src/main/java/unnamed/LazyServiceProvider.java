/*
 * Supplier that resolves a dependency from the Koin scope of a BookmarkAllDialogFragment, with
 * kind picking the class. Kinds 0 and 2 fetch CacheSettings, while kind 1 and any other value
 * fetch ItemSelectionTracker. Each get call asks the scope again and passes no qualifier and no
 * parameters.
 */
package unnamed;

public final class LazyServiceProvider extends LambdaBase implements Supplier2 {
    public final byte kind;
    public final BookmarkAllDialogFragment scope;

    public LazyServiceProvider(BookmarkAllDialogFragment scope, byte b) {
        super(0);
        this.kind = b;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        BookmarkAllDialogFragment scope = this.scope;
        switch (b) {
            case 0:
                return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(CacheSettings.class), null, null);
            case 1:
                return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(ItemSelectionTracker.class), null, null);
            case 2:
                return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(CacheSettings.class), null, null);
            default:
                return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(ItemSelectionTracker.class), null, null);
        }
    }
}
