/*
 * Opens files under a lazily resolved base directory for buffered reading. It returns null rather
 * than throwing for rejected names, paths that land outside the base, missing files and I/O
 * failures.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.io.FilesKt;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import timber.log.Timber;

public final class FileAssetLoader implements AssetSource2 {
    public final FileCache appConfig;
    /**
     * Resolved once, on the first openStream call, through SwitchProvider tag 10.
     */
    public final Lazy baseDir;

    public FileAssetLoader(FileCache appConfig) {
        super();
        this.appConfig = appConfig;
        this.baseDir = LazyKt.lazy(new SwitchProvider(this, ((byte)10)));
    }

    @Override
    public final BufferedInputStream openStream(String assetPath) {
        // Reject empty, overlong and path-traversing names before touching the file system
        if(assetPath != null && assetPath.length() != 0 && assetPath.length() <= 1024 && !assetPath.equals("..") && !StringsKt.startsWith(assetPath, "../", false) && !StringsKt.endsWith(assetPath, "/..", false) && !ks5.e0(assetPath, "/../", false) && !ks5.f0(assetPath, '/')) {
            // The name checks are not relied on alone: the canonical path must also start with the
            // base's canonical path, which also resolves symbolic links.
            File file = FilesKt.resolve((File) this.baseDir.getValue(), assetPath);
            try {
                if(StringsKt.startsWith(file.getCanonicalPath(), ((File) this.baseDir.getValue()).getCanonicalPath(), false)) {
                    // 8192 is the buffer size; the returned stream belongs to the caller, who has
                    // to close it.
                    return new BufferedInputStream(new FileInputStream(file), 8192);
                }

                return null;
            }
            catch(FileNotFoundException e) {
                return null;
            }
            catch(IOException e) {
                Timber.Forest.getClass();
                return null;
            }
        }

        return null;
    }
}
