/*
 * Builds a dialog that asks for a folder name in one text field, prefilled with the new-folder
 * string, with OK and Cancel buttons. Each constructor sets up three delegated properties: a
 * listener provider, a delegate keyed by ValueCallback2, and a Long argument property. The id
 * constructor also stores the given id in that argument property under the parentId entry of
 * PROPERTIES. onCreateDialog inflates the layout and checks that both required views exist. It
 * then wraps them in a TextInputBinding for the OK click handler, and links a text watcher to the
 * dialog's show listener through a shared holder.
 */
package unnamed;
import jp.prideto.berrybrowser.R;

import kotlin.reflect.KProperty;
import kotlin.reflect.KClass;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Ref;

public final class AddBookmarkFolderDialog extends BaseDialogFragment {
    /**
     * Index 0 describes listener and index 1 describes parentId, so the id constructor must pass
     * index 1 when it stores the folder id.
     */
    public static final KProperty[] PROPERTIES;

    public final LazyValue listenerProvider;

    public final PropertyDelegate parentIdProperty;

    public final ArgumentProperty parentIdDelegate;

    public AddBookmarkFolderDialog() {
        super();

        // The two constructors give ListenerSupplier different byte tags: 0 here, 1 in the id
        // constructor.
        listenerProvider = ViewUtils.createDataStoreDelegate(
                1, new ListenerSupplier(this, (byte) 0));

        Callback2 value = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass listenKey = ReflectionHelper.createClass(ValueCallback2.class);
        parentIdProperty = new PropertyDelegate(this, listenKey, (byte) 0);

        value = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass clz = ReflectionHelper.createClass(Long.class);
        parentIdDelegate = new ArgumentProperty(this, clz, null, (byte) 1);
    }

    /**
     * folderId is stored only after the argument delegate is built, because setValue needs that
     * delegate to exist; moving the call earlier would hit a null field.
     */
    public AddBookmarkFolderDialog(long folderId) {
        super();

        listenerProvider = ViewUtils.createDataStoreDelegate(
                1, new ListenerSupplier(this, (byte) 1));

        Callback2 value = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass clz = ReflectionHelper.createClass(ValueCallback2.class);
        parentIdProperty = new PropertyDelegate(this, clz, (byte) 0);

        value = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        clz = ReflectionHelper.createClass(Long.class);
        parentIdDelegate = new ArgumentProperty(this, clz, null, (byte) 1);
        parentIdDelegate.setValue(this, PROPERTIES[1], folderId);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_text_input, null, false);

        TextInputEditText inputEditText = (TextInputEditText) ViewFinder.findView(view, R.id.text_input);
        // If a view is missing, ErrorUtils.raise is called with the resource name, and null is
        // returned if that call comes back.
        if (inputEditText == null) {
            ErrorUtils.raise("Missing required view with ID: " + view.getResources().getResourceName(R.id.text_input));
            return null;
        }
        TextInputLayout inputLayout = (TextInputLayout) ViewFinder.findView(view, R.id.text_input_layout);
        if (inputLayout == null) {
            ErrorUtils.raise("Missing required view with ID: " + view.getResources().getResourceName(R.id.text_input_layout));
            return null;
        }

        // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        ConstraintLayout constraint = (ConstraintLayout)view;

        TextInputBinding binding = new TextInputBinding(constraint, inputEditText, inputLayout, (byte) 3);
        // setText with a resource id fills the field with that string, so the user starts from a
        // default name rather than an empty field.
        inputEditText.setText(R.string.action_new_folder);

        Context context = requireContext();
        DialogBuilder alertBuilder = FileUtils2.createDialogBuilder(
                context, 0, 2131886239);

        alertBuilder.setView(constraint);
        // The click handler receives the binding, which gives it the field whose text is read when
        // OK is pressed; Cancel gets no listener.
        alertBuilder.setPositiveButton(android.R.string.ok, new ClickHandler(this, binding, (byte) 1));
        alertBuilder.setNegativeButton(android.R.string.cancel, null);
        AlertDialog dialogImpl = alertBuilder.create();

        // The same Ref.ObjectRef goes to the watcher and to the show listener. That links
        // validation to the dialog once it appears and its buttons exist.
        TextInputLayout[] inputLayouts = new TextInputLayout[] {inputLayout};
        Ref.ObjectRef actionHolder = new Ref.ObjectRef();
        TaskDispatcher2 watcher = new TaskDispatcher2(inputLayouts, actionHolder, (byte) 0);
        // TextInputLayout.getEditText can return null, so the watcher is attached only when a
        // field is present.
        EditText editText = inputLayouts[0].getEditText();
        if (editText != null) {
            FileUtils2.attachWatcher(watcher, editText);
        }


        dialogImpl.setOnShowListener(new ButtonShowListener(actionHolder, dialogImpl, watcher));
        return dialogImpl;
    }

    static {
        PROPERTIES = (new KProperty[]{
                (new ListenerPropertyRef(AddBookmarkFolderDialog.class, "listener", "getListener()Ljp/prideto/berrybrowser/bookmark/ui/dialog/AddBookmarkFolderDialog$Listener;", 0)),
                new BindingProperty(AddBookmarkFolderDialog.class, "parentId", "getParentId()J")});
    }
}
