package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Ref;

/**
 * The location dropdowns of three dialogs, each handed the field's text holder. Kinds 1
 * (BookmarkAllDialogFragment) and 4 (BookmarkEditDialog): the rows are the recent parents and, last,
 * the "choose a folder" entry; a recent parent becomes the bookmark's parent, the last entry keeps the
 * parent shown and opens the folder picker, whose result the dialog's picker callback applies.
 * Kind 2 (BlobDownloadDialog): a recent folder is picked as the tree picker's result is, the custom
 * entry opens the tree picker, the header row does nothing.
 */
public final class ItemClickListener8 implements AdapterView.OnItemClickListener {
    public final Object dialog;
    /** The field's text as its text watcher keeps it. */
    public final Ref.ObjectRef text;
    public final byte kind;

    public ItemClickListener8(Object dialog, Ref.ObjectRef text, byte kind) {
        this.dialog = dialog;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 2) {
            BlobDownloadDialog blobDialog = (BlobDownloadDialog) dialog;
            Object item = blobDialog.suggestionItems.get(position);
            if (item instanceof TextDocument) {
                BlobDownloadDialog.onFilePicked$lambda$8(blobDialog, ((TextDocument) item).uri);
            } else if (item instanceof AddItem) {
                blobDialog.openDocumentLauncher.launch(null);
            }
        } else if (kind == 1) {
            BookmarkAllDialogFragment fragment = (BookmarkAllDialogFragment) dialog;
            fragment.selectedParent = pick(fragment.recentParents, fragment.selectedParent, position,
                    fragment.getBinding().parentSelector, fragment.debounceChanges);
        } else {
            BookmarkEditDialog editDialog = (BookmarkEditDialog) dialog;
            editDialog.selectedParent = pick(editDialog.recentParents, editDialog.selectedParent, position,
                    editDialog.getBinding45().parentInput, editDialog.pickerLauncher);
        }
    }

    private static GroupMatch pick(java.util.List recentParents, GroupMatch current, int position,
                                   AutoCompleteTextView field, ActivityResultLauncher picker) {
        GroupMatch chosen = current;
        if (position < recentParents.size()) {
            chosen = (GroupMatch) recentParents.get(position);
        } else {
            picker.launch(MultiPurposeHandler.createPickFolderIntent(field.getContext(), current.getId(), null));
        }
        field.setText(chosen.getDisplayName(field.getResources()), false);
        field.setTooltipText(field.getText());
        return chosen;
    }
}
