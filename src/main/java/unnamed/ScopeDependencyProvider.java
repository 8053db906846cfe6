/*
 * Supplies one dependency for a bookmark fragment, chosen by the type byte fixed at construction.
 * Each get() call resolves again from the scope that ViewUtils.getKoinScope returns, looking up by
 * class with no qualifier or parameters. Types 0 to 5 and 6 to 11 request the same six classes in
 * the same order, and any other type returns the fragment itself.
 */
package unnamed;


public final class ScopeDependencyProvider extends AbstractCreator implements Supplier2 {
	public final byte type;

	public final BookmarkFragment scope;

	public ScopeDependencyProvider(BookmarkFragment fragment, byte type) {
		super(0);
		this.type = type;
		this.scope = fragment;
	}

	@Override
	public final Object get() {
		byte type = this.type;
		BookmarkFragment scope = this.scope;
		// For example, types 3 and 9 both yield the FaviconManager from the scope, while type 12
		// returns the fragment.
		switch (type) {
			case 0:
				return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(ItemSelectionTracker.class), null, null);
			case 1:
				return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(DataStore.class), null, null);
			case 2:
				return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(BookmarkStore.class), null, null);
			case 3:
				return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(FaviconManager.class), null, null);
			case 4:
				return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(CacheSettings.class), null, null);
			case 5:
				return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(IntentLauncher2.class), null, null);
			case 6:
				return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(ItemSelectionTracker.class), null, null);
			case 7:
				return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(DataStore.class), null, null);
			case 8:
				return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(BookmarkStore.class), null, null);
			case 9:
				return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(FaviconManager.class), null, null);
			case 10:
				return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(CacheSettings.class), null, null);
			case 11:
				return ViewUtils.getKoinScope(scope).get(ReflectionHelper.createClass(IntentLauncher2.class), null, null);
			default:
				return scope;
		}
	}
}
