// The download row menu's confirm buttons (ToolbarMenuClickListener: retry, mode 1, and delete, the default mode).
// Retry (fragment, dialog, download) saves the download again through the fragment's EntryStore, the work of
// DownloadsFragment's own retry confirm (ClickHandler 15, joined); delete (download, fragment, dialog) deletes that one
// download as DownloadsFragment's selection delete (ClickHandler 16) does: a running download is stopped first
// (ToastActionCoroutine 0 on IO), then DownloadsDeleteTask removes it.
package unnamed;

import android.content.DialogInterface;

import java.util.Collections;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {
    public final DownloadsFragment fragment;
    public final DownloadEntity download;
    public final DialogBuilder dialog;
    public final boolean delete;

    public ConfirmActionListener(DownloadsFragment fragment, DialogBuilder dialog, DownloadEntity download) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.download = download;
        this.delete = false;
    }

    public ConfirmActionListener(DownloadEntity download, DownloadsFragment fragment, DialogBuilder dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.download = download;
        this.delete = true;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (!this.delete) {
            new ClickHandler(this.fragment, this.download, (byte) 15).onClick(dialogInterface, which);
            return;
        }
        if (this.download.status == DownloadStatus.RUNNING) {
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this.fragment), IoDispatcher.dispatcher, 0,
                    new ToastActionCoroutine(this.fragment, this.download, null, (byte) 0), 2);
        }
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this.fragment), null, 0,
                new DownloadsDeleteTask(Collections.singletonList(this.download)), 3);
    }
}
