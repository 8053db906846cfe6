package unnamed;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Environment;
import java.util.ArrayList;
import java.util.List;

/**
 * The download folders the user can pick from: the public Downloads directory (the primary root,
 * shown under its fixed name) and each folder whose persistable write grant the app holds (the
 * folders picked before, newest grant first).
 */
public class StorageRoots {
    public final Context context;

    public StorageRoots(Context context) {
        this.context = context;
    }

    public static Uri primaryRoot() {
        return Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
    }

    public List<Uri> getRoots() {
        List<UriPermission> permissions = new ArrayList<>(this.context.getContentResolver().getPersistedUriPermissions());
        permissions.sort((a, b) -> Long.compare(b.getPersistedTime(), a.getPersistedTime()));
        List<Uri> roots = new ArrayList<>();
        for (UriPermission permission : permissions) {
            if (permission.isWritePermission()) {
                roots.add(permission.getUri());
            }
        }
        return roots;
    }
}
