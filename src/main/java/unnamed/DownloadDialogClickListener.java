package unnamed;

import android.content.DialogInterface;

/**
 * DownloadDialogFragment's button listener (fragment, kind): kind 0 its OK button, kind 1 its neutral button for
 * http(s) URLs. What either kind does shows in no file, so a click only closes the dialog.
 */
public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {
    public final DownloadDialogFragment fragment;
    public final byte kind;

    public DownloadDialogClickListener(DownloadDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
    }
}
