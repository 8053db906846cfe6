package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * ProfileFragment's callbacks, by kind: 0 gets the document created for an export (saveSharedFile
 * copies the shared file into it), 1 the document picked for an import (showImportDialog asks for
 * its name), 2 a pull-to-refresh, which lists the current directory again.
 */
public final class FileListCallbacks implements ActivityResultCallback<Object>, SwipeRefreshLayout.OnRefreshListener {
    public final ProfileFragment fragment;
    public final int kind;

    public FileListCallbacks(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The project's contracts are untyped; both hand back the picked document's Uri (or null).
        Uri uri = (Uri) result;
        if (kind == 0) {
            ProfileFragment.saveSharedFile(fragment, uri);
        } else {
            ProfileFragment.showImportDialog(fragment, uri);
        }
    }

    @Override
    public final void onRefresh() {
        CoroutineLauncher.launch(AppHelpers.lifecycleScope(fragment), null, null, new FileListTask(fragment, null, 8), 3);
    }
}
