// Named only by DispatchCallback2 kind 28 that no file creates; members from those calls.
package unnamed;

import android.content.Context;

/** The context a file store works in (kind 28 unwraps it to open a file source). */
public final class StorageContext {
    public final Context context;

    public StorageContext(Context context) {
        this.context = context;
    }
}
