package unnamed;

import android.content.DialogInterface;

import jp.prideto.berrybrowser.browser.BrowserActivity;

/**
 * DownloadDialogFragment's button listener (fragment, kind): kind 0 its OK button, kind 1 its neutral button for
 * http(s) URLs. OK starts the download as the window's DownloadOpener does without the dialog:
 * the request dispatcher's launch into the picked folder (else the saved download folder) under the name typed in.
 * What kind 1 does shows in no file, so it only closes the dialog.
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
        if (this.kind == 0) {
            Object picked = this.fragment.selectedUri.getValue();
            String folder = picked instanceof SourceUri ? ((SourceUri) picked).toUri().toString()
                    : AppContainer.INSTANCE.getAppPreferences2().getDownloadFolder();
            String name = String.valueOf(this.fragment.getBinding().nameInput.getText());
            DownloadOpener opener = ((BrowserActivity) this.fragment.requireActivity()).getDownloadOpener();
            ((DefaultRequestDispatcher) opener.requestDispatcher).launchNavigation(this.fragment.getRequest(), folder, name.isEmpty() ? null : name);
        }
    }
}
