/*
 * Dialog that shows a bookmark's title and URL in two text fields and offers OK, Cancel and a
 * third button. Only the long constructor writes the site id through siteIdProperty.
 * onCreateDialog reads that id, finds the matching child of the repository root, fills the fields,
 * and builds an AlertDialog whose OK listener receives the found node and the view binding. Both
 * text layouts feed one shared watcher dispatcher, which is also passed to the show listener along
 * with a shared reference holder.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KClass;
import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.NodeList;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class EditBookmarkSiteDialog extends BaseDialogFragment {
    /**
     * Index 0 describes listener and index 1 describes siteId; the siteId delegate is always read
     * and written with PROPERTIES[1].
     */
    public static final KProperty[] PROPERTIES;
    public final Object lazyViewModel;
    /**
     * Built by the FragmentCreator resolved from this fragment's scope, for the FolderFragmentRef
     * class.
     */
    public final PropertyDelegate listenerProperty;
    public final ArgumentProperty siteIdProperty;

    public EditBookmarkSiteDialog() {
        // The initializer tag is 0 here and 1 in the other constructor; the lazy value is
        // synchronized and is first resolved in onCreateDialog.
        ViewModelInitializer initializer = new ViewModelInitializer(this, 0);
        this.lazyViewModel = CursorUtil.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
        // FragmentCreator is looked up again for each delegate, so each constructor resolves it
        // twice.
        FragmentCreator fragmentCreator = (FragmentCreator) CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass listenerClass = Reflection.getOrCreateKotlinClass(FolderFragmentRef.class);
        this.listenerProperty = ((FragmentFactory) fragmentCreator).createTabFragment(this, listenerClass);
        FragmentCreator fragmentCreator2 = (FragmentCreator) CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass siteIdClass = Reflection.getOrCreateKotlinClass(Long.class);
        this.siteIdProperty = ((FragmentFactory) fragmentCreator2).createBinder(this, siteIdClass, null);
    }

    public EditBookmarkSiteDialog(long j) {
        ViewModelInitializer initializer = new ViewModelInitializer(this, 1);
        this.lazyViewModel = CursorUtil.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
        FragmentCreator fragmentCreator = (FragmentCreator) CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass listenerClass = Reflection.getOrCreateKotlinClass(FolderFragmentRef.class);
        this.listenerProperty = ((FragmentFactory) fragmentCreator).createTabFragment(this, listenerClass);
        FragmentCreator fragmentCreator2 = (FragmentCreator) CoroutineUtils.scopeOf(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass siteIdClass = Reflection.getOrCreateKotlinClass(Long.class);
        this.siteIdProperty = ((FragmentFactory) fragmentCreator2).createBinder(this, siteIdClass, null);
        // Runs after the delegate exists; the no-argument constructor skips this step and leaves
        // the id unwritten.
        this.siteIdProperty.setValue(this, PROPERTIES[1], j);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater();
        int i = 0;
        View inflaterView = layoutInflater.inflate(2131493257, null, false);
        // ID of the view looked up last, reported if it is missing
        int missingId = 2131297333;
        // Before each lookup missingId is set to that view's ID, so the exception below names the
        // first view that is missing.
        TextInputEditText titleEditText = (TextInputEditText) DurationFactory.findChildViewById(inflaterView, 2131297333);
        if (titleEditText != null) {
            missingId = 2131297334;
            TextInputLayout titleLayout = (TextInputLayout) DurationFactory.findChildViewById(inflaterView, 2131297334);
            if (titleLayout != null) {
                missingId = 2131297391;
                TextInputEditText urlEditText = (TextInputEditText) DurationFactory.findChildViewById(inflaterView, 2131297391);
                if (urlEditText != null) {
                    missingId = 2131297394;
                    TextInputLayout layoutBottom = (TextInputLayout) DurationFactory.findChildViewById(inflaterView, 2131297394);
                    if (layoutBottom != null) {
                        final LoginFormBinding binding = new LoginFormBinding((ConstraintLayout) inflaterView, titleEditText, titleLayout, urlEditText, layoutBottom, 1);
                        // The repository root is the parent whose direct children are searched.
                        BookmarkList site = ((BookmarkRepository) (BookmarkStore) ((Lazy) this.lazyViewModel).getValue()).root;
                        HasId obj = site;
                        long j = ((Number) this.siteIdProperty.getValue(this, PROPERTIES[1])).longValue();
                        Intrinsics.checkNotNullParameter(obj, "parent");
                        // An id of -1 skips the search and leaves obj as the root, so the
                        // instanceof check below decides whether the fields are filled.
                        if (j != -1 && j != -1) {
                            // Linear scan in which the first child with an equal id wins, and a
                            // scan with no match sets obj to null; for example, id 42 with child
                            // ids 7 and 42 selects the second child.
                            java.util.Iterator iterator = site.iterator();
                            while (true) {
                                Object obj2;
                                if (iterator.hasNext()) {
                                    obj2 = iterator.next();
                                    if (((TitledNode) obj2).getId() != j) {
                                        continue;
                                    }
                                } else {
                                    obj2 = null;
                                }
                                obj = (HasId) obj2;
                                break;
                            }
                        }
                        // Anything other than a BookmarkNode, including null, leaves both fields
                        // empty.
                        BookmarkNode bookmarkSite = obj instanceof BookmarkNode ? (BookmarkNode) obj : null;
                        titleEditText.setText(bookmarkSite != null ? bookmarkSite.title : null);
                        urlEditText.setText(bookmarkSite != null ? bookmarkSite.url : null);
                        Context requireContext = requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // The third argument is the title resource.
                        ElevatedDialogBuilder b = DialogUtils.createBuilder(requireContext, 0, 2131886431);
                        b.setView(inflaterView);
                        // OK goes on the positive slot and Cancel on the neutral slot. Cancel has
                        // no listener.
                        b.setPositiveButtonFromResource(android.R.string.ok, new DialogActionListener(bookmarkSite, binding, this, 25));
                        b.setNeutralButtonFromResource(android.R.string.cancel, null);
                        // The third button uses a string resource and a DialogActionListener2 with
                        // tag 15 bound to this fragment.
                        b.setNegativeButtonFromResource(
                                2131886749, new DialogActionListener2(15, this)
                                );
                        AlertDialog dialog = b.create();
                        // getWindow can return null, so the decor view is set up only when both
                        // the window and its decor view exist.
                        Window w = dialog.getWindow();
                        if (w != null) {
                            View decorView = w.getDecorView();
                            if (decorView != null) {
                                DialogUtils.setupDecorView(decorView);
                            }
                        }
                        // The dispatcher holds both layouts and the shared ref, so a text change
                        // in either field runs the same dispatcher.
                        final TextInputLayout[] textInputLayoutArr = new TextInputLayout[]{titleLayout, layoutBottom};
                        final Ref.ObjectRef ref = new Ref.ObjectRef();
                        TaskDispatcher2 dispathcer = new TaskDispatcher2(textInputLayoutArr, ref, 0);
                        // The watcher is attached to each layout's EditText; a layout without one
                        // is skipped.
                        for (final int length = 2; i < length; i++) {
                            TextInputLayout inputLayout = textInputLayoutArr[i];
                            EditText editText = inputLayout.getEditText();
                            if (editText != null) {
                                FileUtils2.addWatcher(dispathcer, editText);
                            }
                        }
                        // The show listener gets the same ref and dispatcher, so it works on the
                        // state the watchers share.
                        dialog.setOnShowListener(new DialogShowListener(ref, dialog, dispathcer));
                        return dialog;
                    }
                }
            }
        }
        // Reached when any of the four lookups fails, and the message holds that view's resource
        // name.
        String concat = "Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }

    static {
        // The order must stay in step with the indexes used for the delegates: listener at 0,
        // siteId at 1.
        KProperty[] kPropertyArr = new KProperty[2];
        kPropertyArr[0] = new PropertyReference1Impl(EditBookmarkSiteDialog.class, "listener", "getListener()Ljp/prideto/berrybrowser/bookmark/ui/dialog/EditBookmarkSiteDialog$Listener;", 0);
        kPropertyArr[1] = new PropertyReference1Impl(EditBookmarkSiteDialog.class, "siteId", "getSiteId()J", 0);
        PROPERTIES = kPropertyArr;
    }
}
