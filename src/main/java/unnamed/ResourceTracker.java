/*
 * Holds a lock object, a volatile closed flag, and an insertion-ordered map and set. closeQuietly
 * closes one AutoCloseable, ignores null, and passes any Exception to ExceptionLogger instead of
 * throwing it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceTracker {
    public final ByteMarker lock;
    public volatile boolean closed;
    public final LinkedHashMap closeables;
    public final LinkedHashSet closeableKeys;

    public ResourceTracker() {
        super();
        this.lock = new ByteMarker((byte)24);
        this.closeables = new LinkedHashMap();
        this.closeableKeys = new LinkedHashSet();
    }

    public static void closeQuietly(AutoCloseable closeable) {
        if(closeable != null) {
            try {
                CloseHelper.close(closeable);
            }
            catch(Exception e) {
                ExceptionLogger.log(e);
            }
        }
    }
}
