// The OK button of ImportExportFragment's auto-backup dialog (TaggedCallback kind 12 shows it while the automatic
// backup is enabled or running): kind 0 turns the automatic backup off. No file creates another kind.
package unnamed;

import android.content.DialogInterface;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.ImportExportFragment;

public final class ImportExportCallback implements DialogInterface.OnClickListener {
    public final ImportExportFragment fragment;
    public final byte kind;

    public ImportExportCallback(ImportExportFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((AutoBackupManagerImpl) ImportExportFragment._access$getAutoBackupManager(fragment)).disable();
    }
}
