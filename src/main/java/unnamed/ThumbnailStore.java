// Bean type of the Java start path's Koin modules (ModuleLoader; FactoryDefinitionF kind 16); members from DeleteItemAction
// kind 27 (no creator), which drops the thumbnails of tabs no longer open from the cache and from the "thumbnail" directory.
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public class ThumbnailStore implements ThumbnailStoreImpl {
    // The tabs' thumbnails by tab id.
    public final LruCache<Integer, Bitmap> cache = new LruCache<>(16);
    // The app's directories; "thumbnail" holds the saved "<id>.png" files.
    public StorageDirectoriesImpl directories;
}
