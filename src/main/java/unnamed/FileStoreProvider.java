/*
 * A supplier whose byte code picks what get() returns. Code 0 builds a new FileDataStore for the
 * file that the owner's credential store names. Any other code returns the inner store of the
 * owner's lazily created FileDataStore, so the first such call may trigger that creation. Building
 * a store first registers the file's canonical path in a process-wide set under a shared lock, so
 * a second store for the same file fails instead of writing beside the first. Any Throwable,
 * checked or not, leaves get() unwrapped through rethrow.
 */
package unnamed;

import java.io.File;

public final class FileStoreProvider implements Supplier2 {
    public final byte kind;
    public final SyncManager owner;

    public FileStoreProvider(SyncManager syncManager, byte b) {
        this.kind = b;
        this.owner = syncManager;
    }

    @Override
    public final Object get() {
        try {
            switch (this.kind) {
                case 0: {
                    final SyncManager syncManager = this.owner;
                    DataStoreRegistry dataStoreRegistry = syncManager.credentialStore;
                    File file = (File) dataStoreRegistry.fileProvider.invoke();
                    // The canonical form makes different spellings of one file, such as "a/../b"
                    // and "b", map to a single registry entry. It can throw IOException, which
                    // rethrow passes on unwrapped.
                    File absFile = file.getCanonicalFile();
                    // Holding the lock makes the check and the add one step, so two threads
                    // opening the same path at once cannot both pass the check.
                    synchronized (DataStoreRegistry.LOCK) {
                        String path = absFile.getAbsolutePath();
                        if (DataStoreRegistry.activePaths.contains(path)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        DataStoreRegistry.activePaths.add(path);
                    }
                    // The processor factory receives the same canonical file that was registered,
                    // so the store and its processor work on one path.
                    return new FileDataStore(absFile, dataStoreRegistry.scope, (StrokeProcessor) dataStoreRegistry.processorFactory.invoke(absFile), new ServiceFactory(absFile, (byte) 5));
                }
                default:
                    // Reading the lazy value builds the FileDataStore on first use; later calls
                    // reuse it.
                    return ((FileDataStore) this.owner.storeLazy.getValue()).store;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave a method that declares no checked
     * exceptions. It never returns normally, and the RuntimeException return type only lets
     * callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
