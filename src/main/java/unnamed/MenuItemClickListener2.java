/*
 * Handles a file entry's menu actions, choosing the action by the kind byte fixed at construction.
 * Kind 0 opens a dialog whose text field is prefilled with the file name, and kind 1 opens an
 * OK/cancel dialog whose OK runs ClickHandler. Kind 2 shows file details. Any other value,
 * including the 3 set by the two-argument constructor, hands a name to the fragment's
 * getContentLauncher and records the file in sharedFile. Every branch reports the click as handled
 * by returning true.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.reflect.KProperty;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import kotlin.jvm.internal.Ref;

public final class MenuItemClickListener2 implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final FileListFragment fragment;
    public final FileItem entry;

    public MenuItemClickListener2(FileListFragment fragment, FileItem entry, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.entry = entry;
    }

    /**
     * Kind 3 has no case of its own, so onMenuItemClick handles it in its default branch.
     */
    public MenuItemClickListener2(FileItem entry, FileListFragment fragment) {
        this.kind = 3;
        this.entry = entry;
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        byte kind = this.kind;
        FileListFragment fileListFragment = this.fragment;
        FileItem fileItem = this.entry;
        switch (kind) {
            case 0:
                KProperty[] propertyAccessorArr = FileListFragment.delegateProperties;
                // The returned value is discarded; only the call itself matters here.
                fileListFragment.dialogFactory.getValue();
                EditTextBinding argumentProperty = new EditTextBinding(fileListFragment.requireContext());
                // TaskDispatcher2 validates this one-element array, and the watcher below is
                // attached to the same layout's edit text.
                TextInputLayout[] textInputLayoutArr = {(TextInputLayout) argumentProperty.inputLayout};
                ((TextInputLayout) argumentProperty.inputLayout).setHint(2131886868);
                ((TextInputEditText) argumentProperty.editText).setText(fileItem.file.getName());
                DialogBuilder dialogBuilder = FileUtils2.createDialogBuilder(fileListFragment.requireContext(), 0, 2131886968);
                dialogBuilder.setView((ConstraintLayout) argumentProperty.root);
                // OK hands the binding, the fragment and the entry to ClickActionListener2, so the
                // entered text is read when the button is pressed.
                dialogBuilder.setPositiveButton(android.R.string.ok, new ClickActionListener2(argumentProperty, fileListFragment, fileItem, (byte) 27));
                dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                AlertDialog create = dialogBuilder.create();
                // actionHolder starts empty and is given to both TaskDispatcher2 and
                // ButtonShowListener, so whatever one stores the other can read.
                Ref.ObjectRef actionHolder = new Ref.ObjectRef();
                TaskDispatcher2 validationWatcher = new TaskDispatcher2(textInputLayoutArr, actionHolder, (byte) 1);
                TextView editText = textInputLayoutArr[0].getEditText();
                // getEditText returns null when the layout holds no edit text; in that case no
                // text watcher is attached.
                if (editText != null) {
                    editText.addTextChangedListener(new SwitchingTextWatcher(validationWatcher, (byte) 0));
                }
                // The show listener receives the dialog itself, because an AlertDialog's buttons
                // exist only after it is shown.
                create.setOnShowListener(new ButtonShowListener(actionHolder, create, validationWatcher));
                create.show();
                return true;
            case 1:
                KProperty[] propertyAccessorArr2 = FileListFragment.delegateProperties;
                Context requireContext = fileListFragment.requireContext();
                DialogBuilder confirmBuilder = new DialogBuilder(requireContext, 2131952557);
                confirmBuilder.setTitle(2131886675);
                confirmBuilder.setMessage(2131886730);
                confirmBuilder.setPositiveButton(android.R.string.ok, new ClickHandler(fileListFragment, fileItem, (byte) 19));
                confirmBuilder.setNegativeButton(android.R.string.cancel, null);
                confirmBuilder.create().show();
                return true;
            case 2:
                FileListFragment.showFileInfo(fileItem, fileListFragment);
                return true;
            default:
                KProperty[] propertyAccessorArr3 = FileListFragment.delegateProperties;
                try {
                    File file = fileItem.file;
                    // Directories are offered as a zip archive
                    String name = fileItem.isDirectory ? file.getName().concat(".zip") : file.getName();
                    // launch runs before sharedFile is assigned. If launch throws
                    // ActivityNotFoundException, sharedFile keeps its earlier value.
                    fileListFragment.getContentLauncher.launch(name);
                    fileListFragment.sharedFile = file;
                } catch (ActivityNotFoundException unused) {
                    // makeToast may return null, hence the check before show.
                    Toast toast = ViewUtils.makeToast(fileListFragment, 2131886744);
                    if (toast != null) {
                        toast.show();
                    }
                }
                return true;
        }
    }
}
