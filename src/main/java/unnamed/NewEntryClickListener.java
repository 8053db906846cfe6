package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * The OK button of ProfileFragment's new-folder (kind 0) and new-file (kind 1) dialogs: makes the
 * entry under the name typed into the dialog in the directory shown, then lists that directory again.
 */
public final class NewEntryClickListener implements DialogInterface.OnClickListener {
    public final EditTextBinding dialog;
    public final ProfileFragment fragment;
    public final int kind;

    public NewEntryClickListener(EditTextBinding dialog, ProfileFragment fragment, int kind) {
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
        CoroutineLauncher.launch(AppHelpers.lifecycleScope(fragment), null, null, new FileListTask(fragment, null, 8), 3);
    }
}
