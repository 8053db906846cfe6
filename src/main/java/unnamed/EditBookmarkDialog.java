/*
 * Shows a dialog with title and URL fields for editing one bookmark, chosen by a site id held in a
 * delegated property. onCreateDialog builds the form by hand, looks the id up among the root
 * folder's descendants from the lazily fetched bookmark store, and prefills the fields from the
 * match. It then attaches OK, Cancel and a neutral button. One validator object is attached to
 * both text fields and to the show listener, with a reference holder shared between them.
 */
package unnamed;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class EditBookmarkDialog extends BaseDialogFragment {
    /**
     * Resolved on first getValue in onCreateDialog, not at construction; the two constructors
     * build it with DialogDependencyProvider kinds 0 and 1.
     */
    public final LazyValue bookmarkManager;
    public final PropertyDelegate listenerDelegate;
    public final ArgumentProperty siteIdDelegate;
    /**
     * Index 0 describes listener and index 1 siteId; the long constructor and onCreateDialog reach
     * siteId through index 1, so the order must stay.
     */
    public static final KProperty[] DELEGATED_PROPERTIES = {new MutablePropertyReference1Impl(EditBookmarkDialog.class, "listener",
            "getListener()Ljp/prideto/berrybrowser/bookmark/ui/dialog/EditBookmarkSiteDialog$Listener;", 0),
            new PropertyReference1Impl(EditBookmarkDialog.class, "siteId", "getSiteId()J", 0)};

    /**
     * No-argument constructor, which Android needs to recreate the fragment; it never assigns
     * siteId itself.
     */
    public EditBookmarkDialog() {
        this.bookmarkManager = ViewUtils.lazy(1, new DialogDependencyProvider(this, (byte) 0));
        Callback2 listenerFactory = (Callback2) CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        KClass listenerType = Reflection.getOrCreateKotlinClass(EditBookmarkListener.class);
        this.listenerDelegate = new PropertyDelegate(this, listenerType, (byte) 0);
        Callback2 siteIdFactory = (Callback2) CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        KClass siteIdType = Reflection.getOrCreateKotlinClass(Long.class);
        this.siteIdDelegate = new ArgumentProperty(this, siteIdType, null, (byte) 1);
    }

    public EditBookmarkDialog(long siteId) {
        this.bookmarkManager = ViewUtils.lazy(1, new DialogDependencyProvider(this, (byte) 1));
        Callback2 listenerFactory = (Callback2) CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        KClass listenerType = Reflection.getOrCreateKotlinClass(EditBookmarkListener.class);
        this.listenerDelegate = new PropertyDelegate(this, listenerType, (byte) 0);
        Callback2 siteIdFactory = (Callback2) CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(Callback2.class), null, null);
        KClass siteIdType = Reflection.getOrCreateKotlinClass(Long.class);
        this.siteIdDelegate = new ArgumentProperty(this, siteIdType, null, (byte) 1);

        // The id is written only after siteIdDelegate exists, which is why this step comes last.
        this.siteIdDelegate.setValue(this, DELEGATED_PROPERTIES[1], siteId);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int i = 0;
        // Inflated with no parent, since the view becomes the dialog's content rather than a child
        // of a container.
        View inflate = layoutInflater.inflate(2131493260, null, false);

        // missingId always holds the ID being looked up, so on the first null it names that view
        // in the error below.
        int missingId = 2131297858;
        TextInputEditText titleEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131297858);
        if(titleEditText != null) {
            missingId = 2131297859;
            TextInputLayout titleLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131297859);
            if(titleLayout != null) {
                missingId = 2131297913;
                TextInputEditText urlEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131297913);
                if(urlEditText != null) {
                    missingId = 2131297916;
                    TextInputLayout urlLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, 2131297916);
                    if(urlLayout != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        // This binding is passed to the OK listener together with the matched
                        // node.
                        LoginFormBinding a = new LoginFormBinding(root, titleEditText, titleLayout, urlEditText, urlLayout, ((byte)1));

                        // The bookmark store (Koin's CacheSettings) is the BookmarkRepository.
                        BookmarkFolder rootFolder = ((BookmarkRepository) this.bookmarkManager.getValue()).getRoot();
                        Object obj1 = rootFolder;
                        KProperty siteIdProperty = DELEGATED_PROPERTIES[1];
                        long siteId = ((Number) this.siteIdDelegate.getValue(this, siteIdProperty)).longValue();
                        // 0 means no site; -1 keeps the root folder, which is not a site
                        if (siteId == 0L) {
                            obj1 = null;
                        } else if(siteId != -1L && siteId != -1L) {
                            // Linear search over every descendant, taking the first whose id
                            // equals siteId, with obj1 ending up null when none matches; for
                            // siteId 42 and descendants with ids 7, 42, 42 the first node with 42
                            // is used.
                            java.util.Iterator iterator = rootFolder.descendants().iterator();
                            while (true) {
                                Object next;
                                if (iterator.hasNext()) {
                                    next = iterator.next();
                                    if (((TitledNode) next).getId() != siteId) {
                                        continue;
                                    }
                                } else {
                                    next = null;
                                }
                                obj1 = next;
                                break;
                            }
                        }

                        BookmarkNode bookmarkSite;
                        // Only a BookmarkNode is edited; the root folder kept for -1, or a match
                        // that is not a BookmarkNode, leaves bookmarkSite null and both fields
                        // empty.
                        if(obj1 instanceof BookmarkNode) {
                            bookmarkSite = (BookmarkNode) obj1;
                        }else {
                            bookmarkSite = null;
                        }

                        titleEditText.setText(bookmarkSite != null ? bookmarkSite.getTitle() : null);
                        urlEditText.setText(bookmarkSite != null ? bookmarkSite.getUrl() : null);

                        AlertDialogBuilder builder = DialogUtils.createBuilder(this.requireContext(), 0, 2131886440);
                        ((DialogParams) builder.params).view = root;
                        // OK hands the possibly null node, the binding and this dialog to
                        // ClickActionListener2; Cancel has no listener and only closes the dialog.
                        builder.setPositiveButton(android.R.string.ok, new ClickActionListener2(bookmarkSite, a, this, (byte) 26));
                        builder.setNegativeButton(android.R.string.cancel, null);
                        builder.setNeutralButton(2131886786, new ButtonClickListener(this, (byte) 16));
                        AlertDialog dialog = builder.create();

                        // Validate both fields while typing and once the dialog is shown
                        TextInputLayout[] layouts = {titleLayout, urlLayout};
                        // One ObjectRef is shared by the validator and the show listener, so
                        // whatever one stores there the other sees.
                        kotlin.jvm.internal.Ref.ObjectRef holder = new kotlin.jvm.internal.Ref.ObjectRef();
                        TaskDispatcher2 validator = new TaskDispatcher2(layouts, holder, (byte) 0);
                        // i starts at 0 from its declaration at the top; a layout without an
                        // EditText is skipped rather than failing.
                        for (; i < 2; i++) {
                            EditText editText = layouts[i].getEditText();
                            if (editText != null) {
                                FileUtils2.watchText(validator, editText);
                            }
                        }
                        dialog.setOnShowListener(new ButtonShowListener(holder, dialog, validator));
                        return dialog;
                    }
                }
            }
        }

        // Reached only when some required child is absent; null is returned only if missingView
        // returns instead of throwing.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        ViewBindingErrors.missingView(message);
        return null;

    }
}
