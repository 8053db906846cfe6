/*
 * Handles one context-menu click on a file item of a FileListFragment, with the stored action
 * picking the behaviour. Action 0 asks for confirmation and then deletes, 1 shows file info, 2
 * exports through the fragment's content launcher, and any other value opens a rename dialog with
 * live input validation. Each branch reads state from the fragment and returns true to consume the
 * click.
 */
package unnamed;
import jp.prideto.berrybrowser.R;

import kotlin.jvm.internal.Ref;
import androidx.appcompat.app.AlertDialog;
import kotlin.Lazy;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SettingsMenuItemListener implements MenuItem.OnMenuItemClickListener {
    /**
     * Selects the branch in onMenuItemClick: 0, 1 and 2 are handled explicitly, and every other
     * value falls to the rename default.
     */
    public final int action;
    public final FileItem item;
    public final FileListFragment fragment;

    /**
     * The two-argument form always builds the export action, 2.
     */
    public SettingsMenuItemListener(FileItem item, FileListFragment fragment) {
        this.action = 2;
        this.item = item;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.action) {
            case 0:
                KProperty[] fragmentProperties = FileListFragment.delegateProperties;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                FileListFragment fileListFragment = this.fragment;
                Context requireContext = fileListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Delete confirmation: OK hands the fragment and item to DialogActionListener3
                // with code 15, while Cancel has a null listener, so it only closes the dialog.
                AlertDialogBuilder builder = new AlertDialogBuilder(requireContext, R.style.AppTheme_Dialog_Alert);
                builder.setTitle(R.string.dialog_title_delete_item);
                builder.setMessage(R.string.browser_all_clear_message_can_not_undo);
                builder.setPositiveButton(android.R.string.ok, new DialogActionListener3(15, fileListFragment, this.item));
                builder.setNegativeButton(android.R.string.cancel, null);
                Dialog dialog = builder.create();
                // getWindow can return null, so decor styling is skipped in that case; it is
                // applied before show so the first frame is already styled.
                Window window = dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        DialogUtils.styleDecorView(decorView);
                    }
                }
                dialog.show();
                return true;
            case 1:
                FileListFragment.showFileInfo(this.item, this.fragment);
                return true;
            case 2:
                KProperty[] fragmentProperties2 = FileListFragment.delegateProperties;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                FileListFragment fileListFragment2 = this.fragment;
                try {
                    // A directory is offered under a zip name, e.g. "Photos" becomes "Photos.zip",
                    // while a file keeps its name, e.g. "a.txt".
                    String name = this.item.isDirectory ? this.item.getName().concat(".zip") : this.item.getName();
                    fileListFragment2.getContentLauncher.launch(name);
                    // sharedFile is set only after launch returns without throwing. If no activity
                    // handles the export, the previous path stays.
                    fileListFragment2.sharedFile = this.item.file;
                } catch (ActivityNotFoundException e) {
                    // A missing handler is logged at info level, and the user gets a toast only if
                    // makeToast returns one.
                    Timber.Forest.i(e);
                    Toast toast = ViewUtils.makeToast(fileListFragment2, R.string.downloads_no_intent_to_open);
                    if (toast != null) {
                        toast.show();
                    }
                }
                return true;
            default:
                KProperty[] fragmentProperties3 = FileListFragment.delegateProperties;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                FileListFragment fileListFragment3 = this.fragment;
                // Rename path: the fragment's lazy dialog factory is resolved here and inflates a
                // text input bound to this context.
                ResourceUiState value = (ResourceUiState) ((Lazy) fileListFragment3.dialogFactory).getValue();
                Context requireContext2 = fileListFragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                EditTextBinding inputBinding = ((DialogBindingFactory) value).inflate(requireContext2);
                TextInputLayout inputLayout = inputBinding.layout;
                inputLayout.setHint(R.string.downloads_rename_hint);
                // The field starts with the current name so the user edits rather than retypes it.
                inputBinding.editText.setText(this.item.getName());
                Context requireContext3 = fileListFragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                AlertDialogBuilder builder2 = DialogUtils.titledBuilder(requireContext3, 0, R.string.downloads_rename);
                // The inflated root becomes the dialog's custom view before create is called.
                ConstraintLayout root = inputBinding.root;
                ((DialogParams) builder2.params).view = root;
                // OK passes the input binding, fragment and item to DialogActionListener with code
                // 26.
                builder2.setPositiveButton(android.R.string.ok, new DialogActionListener(inputBinding, fileListFragment3, this.item, 26));
                builder2.setNegativeButton(android.R.string.cancel, null);
                AlertDialog renameDialog = builder2.create();
                Window renameWindow = renameDialog.getWindow();
                if (renameWindow != null) {
                    View decorView = renameWindow.getDecorView();
                    if (decorView != null) {
                        DialogUtils.styleDecorView(decorView);
                    }
                }
                TextInputLayout[] layouts = {inputLayout};
                // buttonRef starts empty and is shared by the validator and the show listener,
                // which both receive it.
                Ref.ObjectRef buttonRef = new Ref.ObjectRef();
                TaskDispatcher2 validator = new TaskDispatcher2(layouts, buttonRef, 1);
                // getEditText may return null, and then no text watcher is attached.
                TextView editText = layouts[0].getEditText();
                if (editText != null) {
                    editText.addTextChangedListener(new SwitchingTextWatcher(validator, (byte) 0));
                }
                // The show listener must be registered before show so that it runs when the dialog
                // first appears.
                renameDialog.setOnShowListener(new DialogShowListener(buttonRef, renameDialog, validator));
                renameDialog.show();
                return true;
        }
    }

    /**
     * Lets the caller choose any action code; values other than 0, 1 and 2 open the rename dialog.
     */
    public SettingsMenuItemListener(FileListFragment fragment, FileItem item, int action) {
        this.action = action;
        this.fragment = fragment;
        this.item = item;
    }
}
