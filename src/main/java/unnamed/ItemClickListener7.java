package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The fixed entries of DownloadFolderDialog's folder list, run when the entry is picked: kind 0
 * (the default location) selects the default download folder, kind 1 ("other") asks the
 * listener to pick another folder. A dialog without a listener does nothing.
 */
public final class ItemClickListener7 implements Function1 {
    public final DownloadFolderDialog dialog;
    public final byte kind;

    public ItemClickListener7(DownloadFolderDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialogInterface) {
        DownloadFolderListener listener = this.dialog.getListener();
        if (listener != null) {
            if (this.kind == 0) {
                listener.selectDefaultDownloadFolder();
            } else {
                listener.pickOtherDownloadFolder();
            }
        }
        return Unit.INSTANCE;
    }
}
