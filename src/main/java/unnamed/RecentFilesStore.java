package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.List;

/**
 * The save locations the blob download dialog suggests: the folders picked before, newest first.
 * A picked folder is kept by taking its persistable read and write grant, so it stays writable
 * after a restart and shows among the storage roots.
 */
public final class RecentFilesStore extends StorageRoots {
    public RecentFilesStore(Context context) {
        super(context);
    }

    public List<Uri> getFiles() {
        return getRoots();
    }

    public void add(Uri uri) {
        this.context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
