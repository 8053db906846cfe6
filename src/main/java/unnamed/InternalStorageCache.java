/*
 * Holds a non-null directory provider together with a LazyValue built on ServiceFactory2(16); the
 * provider is null-checked before any field is assigned.
 */
package unnamed;

public final class InternalStorageCache {
   public final FileDirectoryProvider internalStorage;
   public final LazyValue storageCache;

   public InternalStorageCache(FileDirectoryProvider internalStorage) {
      NullChecks.checkNotNullParameter(internalStorage, "internalStorage");
      this.internalStorage = internalStorage;
      ServiceFactory2 factory = new ServiceFactory2(16);
      this.storageCache = new LazyValue(factory);
   }
}
