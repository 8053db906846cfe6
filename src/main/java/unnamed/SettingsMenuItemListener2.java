/*
 * Each menu click runs one branch chosen by the action fixed at construction, and every branch
 * returns true. Delete and rename only build a dialog: the file work happens in its OK button,
 * which then calls relist. Cancel closes the dialog and leaves the file alone. Export hands a
 * suggested file name to the fragment's launcher, and info passes the click on to ProfileFragment.
 * Every dialog goes through show, so each one is styled the same way.
 */
package unnamed;
import jp.prideto.berrybrowser.R;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import kotlin.Lazy;
import kotlin.io.FilesKt;
import timber.log.Timber;

/**
 * The file menu of ProfileFragment, another version of FileListFragment
 * (SettingsMenuItemListener takes FileListFragment). The same four jobs, chosen by action: 0 delete, 1 info,
 * 2 export, any other value rename, done on ProfileFragment's own members. After a delete or a rename the
 * directory is listed again as the sort menu does (FileListTask).
 */
public final class SettingsMenuItemListener2 implements MenuItem.OnMenuItemClickListener {
    /**
     * Chosen once per menu item; it is never changed, so the same click always does the same job.
     */
    public final int action;
    public final FileItem item;
    public final ProfileFragment fragment;

    public SettingsMenuItemListener2(ProfileFragment fragment, FileItem item, int action) {
        this.action = action;
        this.fragment = fragment;
        this.item = item;
    }

    /** Always action 2, export (SettingsMenuItemListener's two-argument form). */
    public SettingsMenuItemListener2(FileItem item, ProfileFragment fragment) {
        this(fragment, item, 2);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.action) {
            case 0: {
                AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(), R.style.AppTheme_Dialog_Alert);
                builder.setTitle(R.string.dialog_title_delete_item);
                builder.setMessage(R.string.browser_all_clear_message_can_not_undo);
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Removes a directory together with everything under it, so one OK can delete
                    // a whole tree.
                    FilesKt.deleteRecursively(item.file);
                    relist();
                });
                builder.setNegativeButton(android.R.string.cancel, null);
                show(builder.create());
                return true;
            }
            case 1:
                ProfileFragment.showFileInfoDialog(fragment, item, menuItem);
                return true;
            case 2:
                try {
                    // Directories are exported as a zip under their name plus ".zip"; the file is kept once launch returns.
                    fragment.sharedFileLauncher.launch(item.isDirectory ? item.getName().concat(".zip") : item.getName());
                    fragment.sharedFile = item.file;
                } catch (ActivityNotFoundException e) {
                    Timber.Forest.i(e);
                    Toast toast = ViewUtils.makeToast(fragment, R.string.downloads_no_intent_to_open);
                    if (toast != null) {
                        toast.show();
                    }
                }
                return true;
            default: {
                EditTextBinding input = ((DialogBindingFactory) ((Lazy) fragment.inputDialogFactory$delegate).getValue()).create(fragment.requireContext());
                input.inputLayout.setHint(R.string.downloads_rename_hint);
                // The field starts with the current name, so pressing OK unchanged asks to rename
                // the file to itself.
                input.editText.setText(item.getName());
                AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(), 0);
                builder.setTitle(R.string.downloads_rename);
                builder.setView(input.root);
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The new name stays in the same parent directory: renaming /x/a.txt to
                    // "b.txt" gives /x/b.txt.
                    item.file.renameTo(new File(item.file.getParentFile(), String.valueOf(input.editText.getText())));
                    relist();
                });
                builder.setNegativeButton(android.R.string.cancel, null);
                show(builder.create());
                return true;
            }
        }
    }

    private void relist() {
        // Runs in the fragment's lifecycle scope, so the listing is cancelled if that lifecycle
        // ends first.
        CoroutineLauncher.launch(AppHelpers.lifecycleScope(fragment), null, null, new FileListTask(fragment, null, 2), 3);
    }

    private static void show(Dialog dialog) {
        // A dialog can have no window yet; the styling step is then skipped and the dialog is
        // still shown.
        if (dialog.getWindow() != null) {
            View decorView = dialog.getWindow().getDecorView();
            if (decorView != null) {
                DialogUtils.styleDecorView(decorView);
            }
        }
        dialog.show();
    }
}
