package unnamed;

import android.content.Context;
import android.content.UriPermission;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/**
 * The download folders the user picked: the tree URIs this app holds a persistable grant for. The settings screen
 * (BrowserSettingsFragment.DownloadFragment) gets it as its DownloadUriProvider and reads it under the names
 * UriStore / UriStoreImpl / DownloadUriManagerImpl too; the download dialog as RecentUriStore (the folders it offers
 * are the last picked ones).
 */
public final class DownloadUriManager implements DownloadUriProvider, UriStore, UriStoreImpl, DownloadUriManagerImpl, RecentUriStore, RecentUriStoreImpl {
    public final Context context;

    public DownloadUriManager(Context context) {
        this.context = context;
    }

    /** The picked folder keeps its read and write grant across restarts (FLAG_GRANT_READ_URI_PERMISSION | WRITE). */
    @Override
    public void accept(Uri uri) {
        context.getContentResolver().takePersistableUriPermission(uri, 3);
    }

    /** The URIs with a persisted write grant, in the order the system lists them, as a sequence. */
    @Override
    public Sequence<Uri> getTreeUris() {
        List<Uri> uris = new ArrayList<>();
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.isWritePermission()) {
                uris.add(permission.getUri());
            }
        }
        return CollectionsKt.asSequence(uris);
    }

    /** The same URIs (the download location summary looks the chosen folder up in them). */
    @Override
    public Sequence<Uri> getUris() {
        return getTreeUris();
    }

    @Override
    public void addRecent(Uri uri) {
        accept(uri);
    }

    /** The folders with a grant, the most recently granted first. */
    @Override
    public List<Uri> getRecent() {
        List<UriPermission> permissions = new ArrayList<>(context.getContentResolver().getPersistedUriPermissions());
        permissions.sort((a, b) -> Long.compare(b.getPersistedTime(), a.getPersistedTime()));
        List<Uri> uris = new ArrayList<>();
        for (UriPermission permission : permissions) {
            if (permission.isWritePermission()) {
                uris.add(permission.getUri());
            }
        }
        return uris;
    }
}
