package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's storage root as the file list screen opens it: file is the app's data directory (the
 * parent of filesDir), read once on first use, as the settings FileListActivity.kt lists it.
 */
public final class PreferenceStoreImpl implements PreferenceStore2 {
    public final Context context;
    public final Lazy file;

    public PreferenceStoreImpl(Context context) {
        this.context = context;
        this.file = LazyKt.lazy(() -> context.getFilesDir().getParentFile());
    }
}
