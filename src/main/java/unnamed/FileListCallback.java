package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * FileListFragment's callbacks, by kind: 0 gets the document created for an export
 * (handlePickedFile writes the shared file into it), 1 the document opened for an import
 * (showInputDialog asks for its name), 2 a pull-to-refresh, which loads the list again as the
 * fragment does when its view is created (that load also ends the refresh).
 */
public final class FileListCallback implements ActivityResultCallback<Uri>, SwipeRefreshLayout.OnRefreshListener {
    public final FileListFragment fragment;
    public final byte kind;

    public FileListCallback(FileListFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        if (kind == 0) {
            FileListFragment.handlePickedFile(fragment, uri);
        } else {
            FileListFragment.showInputDialog(fragment, uri);
        }
    }

    @Override
    public final void onRefresh() {
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), null, 0, new FileListLoader(fragment, null, (byte) 10), 3);
    }
}
