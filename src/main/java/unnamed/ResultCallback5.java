// The screens' activity-result callback, registered as `new ResultCallback(owner, kind)`; named
// ResultCallback5, as unnamed.ResultCallback is an interface.
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;

/**
 * One class serves the launchers of several screens: kind picks the branch, and where two screens
 * use the same kind, the owner's type does. Each branch hands the result to the owner's own
 * handler for that launcher.
 */
public final class ResultCallback5 implements ActivityResultCallback, OnApplyWindowInsetsListener, FragmentResultListener {
    public final Object owner;
    public final int kind;

    public ResultCallback5(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ResultCallback5(int kind, Object owner) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                if (owner instanceof SwipeFragment) {
                    // The launch result goes to the launcher kept by onActionResult, once.
                    SwipeFragment fragment = (SwipeFragment) owner;
                    ActivityResult launchResult = (ActivityResult) result;
                    ActivityLauncher2 launcher = fragment.resultData;
                    if (launcher != null) {
                        launcher.launch(launchResult.getData(), launchResult.getResultCode());
                    }
                    fragment.resultData = null;
                } else if (owner instanceof BookmarkFragment) {
                    BookmarkFragment.moveItemsTo((BookmarkFragment) owner, (FolderPickResult) result);
                } else if (owner instanceof BookmarkAllDialogFragment) {
                    BookmarkAllDialogFragment.onParentSelected((BookmarkAllDialogFragment) owner, (FolderPickResult) result);
                } else if (owner instanceof DownloadDialogFragment) {
                    // The download dialog's folder picker (MultiContract 1).
                    DownloadDialogFragment.onUriPicked((DownloadDialogFragment) owner, (Uri) result);
                } else {
                    // The document tree picker (MultiContract 1).
                    BlobDownloadDialog.onFilePicked$lambda$8((BlobDownloadDialog) owner, (Uri) result);
                }
                return;
            case 1:
                if (owner instanceof SwipeFragment) {
                    SwipeFragment.applyUpdate((SwipeFragment) owner, (SwipeResult) result);
                } else if (owner instanceof DownloadDialogFragment) {
                    DownloadDialogFragment.onPermissionResult((DownloadDialogFragment) owner, (Boolean) result);
                } else {
                    // The permission request (MultiContract 5).
                    BlobDownloadDialog.onPermissionResult$lambda$7((BlobDownloadDialog) owner, (Boolean) result);
                }
                return;
            case 2:
                if (owner instanceof SwipeFragment) {
                    SwipeFragment.applySwipeResult((SwipeFragment) owner, (BundleHolder) result);
                } else if (owner instanceof BookmarkFragment) {
                    // The import launcher: importBookmarksAsCopy reads the picked document in.
                    BookmarkFragment.importBookmarksAsCopy((BookmarkFragment) owner, (Uri) result);
                } else {
                    BookmarkAllDialog.onParentSelected((BookmarkAllDialog) owner, (BookmarkTarget) result);
                }
                return;
            case 3:
                // The full export launcher: importBookmarks writes the bookmarks to the created document.
                BookmarkFragment.importBookmarks((BookmarkFragment) owner, (Uri) result);
                return;
            case 4:
                BookmarkFragment.exportPartialBookmarks((BookmarkFragment) owner, (Uri) result);
                return;
            case 15:
                ((ShareFragment) owner).handleResult((ActionResult) result);
                return;
            case 16:
                BookmarkEditDialog.onParentResult((BookmarkEditDialog) owner, (FolderPickResult) result);
                return;
            case 18:
                FolderFragment.onFolderPicked((FolderFragment) owner, (FolderPickResult) result);
                return;
            case 25: {
                // A picked image is searched like a dropped one, then the dialog closes.
                ImageSearchDialogFragment fragment = (ImageSearchDialogFragment) owner;
                Uri uri = (Uri) result;
                if (uri != null) {
                    ImageSearchHost host = (ImageSearchHost) fragment.viewModel.getValue(fragment, ImageSearchDialogFragment.PROPERTIES[0]);
                    if (host != null) {
                        String uploadUrl = (String) fragment.uploadUrl$delegate.getValue(fragment, ImageSearchDialogFragment.PROPERTIES[1]);
                        host.searchByImage(uri, uploadUrl);
                    }
                    fragment.dismiss();
                }
                return;
            }
            default: {
                // Kind 22 (DetailsFragment's template editor, MultiContract 13): the saved output template takes the input
                // template's row (a new one, the FAB's, is added), then the entries are saved, as ClickHandler 26 does
                // after a removal (FileQueryCoroutine 2 / 3 here, 4 / 5 there).
                GestureEditResult edit = (GestureEditResult) result;
                if (edit == null) {
                    return;
                }
                DetailsFragment fragment = (DetailsFragment) owner;
                EntryAdapter2 adapter = fragment.adapter;
                GestureTemplate template = new GestureTemplate(edit.outputTemplateId, edit.values, null);
                int index = 0;
                while (index < adapter.size() && ((GestureTemplate) adapter.get(index)).id != edit.inputTemplateId) {
                    index++;
                }
                if (index < adapter.size()) {
                    adapter.set(index, template);
                    adapter.notifyItemChanged(index);
                } else {
                    adapter.add(template);
                    adapter.notifyItemInserted(index);
                }
                if (index == 0) {
                    Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), null, 0, new FileQueryCoroutine(fragment, null, (byte) 2), 3);
                }
                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), IoDispatcher.dispatcher, 0, new FileQueryCoroutine(fragment, null, (byte) 3), 2);
                return;
            }
        }
    }

    /**
     * BookmarkFragment's decor view (kind 1): keeps whether the keyboard shows, which its back
     * handling reads to hide the keyboard first.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ((BookmarkFragment) owner).isStopped = insets.isVisible(WindowInsetsCompat.Type.ime());
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    /**
     * SwipeFragment's child dialog result (kind 3, the "ActionManager" result ActionDialogFragment
     * sets): goes to the callback kept by dispatch, once.
     */
    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        SwipeFragment fragment = (SwipeFragment) owner;
        ActionCallback callback = fragment.childResult;
        if (callback != null) {
            callback.deliver(bundle);
        }
        fragment.childResult = null;
    }
}
