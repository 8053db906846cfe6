/*
 * Dialog that shows a bookmark folder's title in a text field for editing. The folder id lives in
 * folderIdProperty and the bookmark tree comes from the lazily built repository. onCreateDialog
 * looks the id up among the tree's descendants to prefill the field. Three buttons are wired to
 * listeners, the one with the OK label receiving the folder and binding. A text watcher on the
 * field and a show listener share one reference cell.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditBookmarkFolderDialog extends BaseDialogFragment {
    public static final KProperty[] delegatedProperties;
    public final Lazy lazyScope;
    public final PropertyDelegate bookmarkStore;
    public final ArgumentProperty folderIdProperty;

    static {
        // Property references used as delegate keys: index 0 is listener and index 1 is folderId,
        // which both constructors and onCreateDialog read by index.
        delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(EditBookmarkFolderDialog.class, "listener",
                "getListener()Lcom/example/app/bookmark/ui/dialog/EditBookmarkFolderDialog$Listener;", 0),
            new PropertyReference1Impl(EditBookmarkFolderDialog.class, "folderId", "getFolderId()J", 0)
        };
    }

    public EditBookmarkFolderDialog() {
        // Both constructors build the same delegates. This one gives LazyServiceProvider2 tag 0
        // and leaves folderId unset.
        this.lazyScope = ViewUtils.createDataStoreDelegate(1, new LazyServiceProvider2(this, (byte) 0));
        Callback2 scope = (Callback2)ViewUtils.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        kotlin.reflect.KClass typeKey = Reflection.getOrCreateKotlinClass(BookmarkFolderListener.class);
        this.bookmarkStore = new PropertyDelegate(this, typeKey, (byte)0);
        Callback2 scope1 = (Callback2)ViewUtils.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        kotlin.reflect.KClass typeKey1 = Reflection.getOrCreateKotlinClass(Long.class);
        this.folderIdProperty = new ArgumentProperty(this, typeKey1, null, (byte)1);
    }

    public EditBookmarkFolderDialog(long folderId) {
        this.lazyScope = ViewUtils.createDataStoreDelegate(1, new LazyServiceProvider2(this, (byte) 1));
        Callback2 scope = (Callback2)ViewUtils.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        kotlin.reflect.KClass typeKey = Reflection.getOrCreateKotlinClass(BookmarkFolderListener.class);
        this.bookmarkStore = new PropertyDelegate(this, typeKey, (byte)0);
        Callback2 scope1 = (Callback2)ViewUtils.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        kotlin.reflect.KClass typeKey1 = Reflection.getOrCreateKotlinClass(Long.class);
        this.folderIdProperty = new ArgumentProperty(this, typeKey1, null, (byte)1);
        // Stores the id through the argument delegate created just above; running this earlier
        // would meet a null folderIdProperty.
        this.folderIdProperty.setValue(this, delegatedProperties[1], folderId);
    }

    @Override
    public final Dialog onCreateDialog(Bundle saved) {
        View rootView = this.getLayoutInflater().inflate(2131493259, null, false);
        // missingId tracks which required child is being checked, so the error at the end names
        // the first absent view.
        int missingId = 2131297858;
        TextInputEditText folderEdit = (TextInputEditText) ViewFinder.findChildViewById(rootView, 2131297858);
        if (folderEdit != null) {
            missingId = 2131297859;
            TextInputLayout folderInput = (TextInputLayout) ViewFinder.findChildViewById(rootView, 2131297859);
            if (folderInput != null) {
                ConstraintLayout root;
                TextInputBinding bindingContainer = new TextInputBinding(root = (ConstraintLayout) rootView, folderEdit, folderInput, (byte)4);

                BookmarkList graph = ((BookmarkRepository) this.lazyScope.getValue()).getRoot();
                TitledNode folder = graph;
                KProperty folderIdRef = delegatedProperties[1];
                long folderId = ((Number) this.folderIdProperty.getValue(this, folderIdRef)).longValue();
                // Id 0 means no folder and an empty field; -1 keeps the root itself; any other id
                // is searched for, and a miss leaves folder null.
                if (folderId == 0L) {
                    folder = null;
                } else if (folderId != -1L && folderId != -1L) {
                    // Look up the folder with the given id among all bookmark entries
                    java.util.Iterator iterator = graph.descendants().iterator();
                    while (true) {
                        Object item;
                        if (iterator.hasNext()) {
                            item = iterator.next();
                            // The first node with a matching id wins, so the descendants order
                            // decides the result if ids repeat.
                            if (((TitledNode) item).getId() != folderId) {
                                continue;
                            }
                        } else {
                            item = null;
                        }
                        folder = (TitledNode) item;
                        break;
                    }
                }

                BookmarkList expandable;
                // A match that is not a BookmarkList is handled like no match: expandable becomes
                // null and the title field stays empty.
                if (folder instanceof BookmarkList) {
                    expandable = (BookmarkList) folder;
                } else {
                    expandable = null;
                }

                folderEdit.setText(expandable != null ? expandable.title : null);

                DialogBuilder builder = FileUtils2.createDialogBuilder(this.requireContext(), 0, 2131886440);
                builder.setView(root);
                // The OK-labeled listener gets the matched folder (possibly null), the binding and
                // this fragment. The listener passed with 2131886786 gets only the fragment.
                builder.A(android.R.string.ok, new OkClickListener(expandable, bindingContainer, this, (byte) 25));
                builder.x(android.R.string.cancel, null);
                builder.z(2131886786, new ButtonClickListener(this, (byte) 15));
                androidx.appcompat.app.AlertDialog dialog = builder.d();

                TextInputLayout[] fields = {folderInput};
                // holder is shared by the text watcher and the show listener, so both read and
                // write the same reference cell.
                Ref.ObjectRef holder = new Ref.ObjectRef();
                TaskDispatcher2 watcher = new TaskDispatcher2(fields, holder, (byte) 0);
                EditText editText = fields[0].getEditText();
                // If the layout has no EditText, no watcher is attached, but the show listener is
                // still set.
                if (editText != null) {
                    FileUtils2.addTextWatcher(watcher, editText);
                }
                dialog.setOnShowListener(new DialogShowListener(holder, dialog, watcher));
                return dialog;
            }
        }
        // Reached only when a required child view is missing; the message carries the resource
        // name of missingId.
        ErrorHelper.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        return null;
    }
}
