package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * The OK button of FileListFragment's new-folder (kind 0, menu newFolder) and new-file (kind 1, menu
 * addFolderItem) dialogs, as NewEntryClickListener is ProfileFragment's: makes the entry under the
 * name typed into the dialog in the directory shown, then lists that directory again.
 */
public final class InputConfirmListener implements DialogInterface.OnClickListener {
    public final EditTextBinding dialog;
    public final FileListFragment fragment;
    public final byte kind;

    public InputConfirmListener(EditTextBinding dialog, FileListFragment fragment, byte kind) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        File entry = new File(fragment.currentDir, String.valueOf(dialog.editText.getText()).trim());
        try {
            if (kind == 0) {
                entry.mkdirs();
            } else {
                entry.createNewFile();
            }
        } catch (IOException e) {
            Timber.Forest.e(e);
            Toast.makeText(dialog.editText.getContext(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
        }
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), null, 0, new FileListLoader(fragment, null, (byte) 0), 3);
    }
}
