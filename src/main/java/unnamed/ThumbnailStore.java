// Bean type of the Java start path's Koin modules (ModuleLoader; FactoryDefinitionF kind 16); members from DeleteItemAction
// kind 27 (no creator), which drops the thumbnails of tabs no longer open from the cache and from the "thumbnail" directory.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;
import org.koin.java.KoinJavaComponent;

public class ThumbnailStore implements ThumbnailStoreImpl {
    // The tabs' thumbnails by tab id.
    public final LruCache<Integer, Bitmap> cache = new LruCache<>(16);
    // The app's directories (FileCache over the Koin application context); "thumbnail" holds the saved "<id>.png" files.
    private StorageDirectoriesImpl directories;

    public StorageDirectoriesImpl getDirectories() {
        if (directories == null) {
            directories = new FileCache(KoinJavaComponent.get(Context.class));
        }
        return directories;
    }
}
