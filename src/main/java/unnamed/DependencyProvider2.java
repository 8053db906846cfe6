/*
 * Lazily supplies one dependency for a DownloadsFragment. The kind byte fixed at construction
 * selects which class get() looks up in the fragment's scope. Every call to get() does a fresh
 * lookup, and this class caches nothing.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class DependencyProvider2 extends AbstractCreator implements BooleanSupplier {
    public final byte kind;
    public final DownloadsFragment scope;

    public DependencyProvider2(DownloadsFragment downloadsFragment, byte b) {
        super(0);
        this.kind = b;
        this.scope = downloadsFragment;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        DownloadsFragment scope = this.scope;
        // Kinds 0 through 6 map, in order, to DownloadsDao, DownloadRepository, EntryStore,
        // DownloadNotifier, DownloadStorage, AppScope and DownloadPreferences. Any other kind
        // returns the fragment itself, not a looked-up object.
        switch (kind) {
            case 0:
                return FragmentUtils.getScope(scope).get(Reflection.getOrCreateKotlinClass(DownloadsDao.class), null, null);
            case 1:
                return FragmentUtils.getScope(scope).get(Reflection.getOrCreateKotlinClass(DownloadRepository.class), null, null);
            case 2:
                return FragmentUtils.getScope(scope).get(Reflection.getOrCreateKotlinClass(EntryStore.class), null, null);
            case 3:
                return FragmentUtils.getScope(scope).get(Reflection.getOrCreateKotlinClass(DownloadNotifier.class), null, null);
            case 4:
                return FragmentUtils.getScope(scope).get(Reflection.getOrCreateKotlinClass(DownloadStorage.class), null, null);
            case 5:
                return FragmentUtils.getScope(scope).get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null);
            case 6:
                return FragmentUtils.getScope(scope).get(Reflection.getOrCreateKotlinClass(DownloadPreferences.class), null, null);
            default:
                return scope;
        }
    }
}
