package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * DownloadFolderDialog's dialog buttons and rows. Kind 2: the picked row of the DialogItemList
 * (target) runs its action. Kind 13 (the neutral button, target the dialog): every persisted
 * folder grant is released, then the default folder is selected.
 */
public final class ClickListener3 implements DialogInterface.OnClickListener {
    public final Object target;
    public final byte kind;

    public ClickListener3(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (this.kind == 2) {
            DialogItem item = ((DialogItemList) this.target).items.get(which);
            ((Function1) item.action).invoke(dialogInterface);
            return;
        }
        DownloadFolderDialog dialog = (DownloadFolderDialog) this.target;
        StorageRoots roots = (StorageRoots) dialog.rootsProvider.getValue();
        for (Uri uri : roots.getRoots()) {
            // 3 = FLAG_GRANT_READ_URI_PERMISSION | FLAG_GRANT_WRITE_URI_PERMISSION.
            roots.context.getContentResolver().releasePersistableUriPermission(uri, 3);
        }
        DownloadFolderListener listener = dialog.getListener();
        if (listener != null) {
            listener.selectDefaultDownloadFolder();
        }
    }
}
