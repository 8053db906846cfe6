/*
 * Dialog fragment that edits one dark mode URL pattern entry through a text field, an enabled
 * check box and a two-button toggle for the match mode. The entry is held by patternProperty: the
 * one-argument constructor stores it and getPattern reads it back to fill the form. OK hands the
 * fragment and the view binding to a ClickHandler. A validation function is driven by a text
 * watcher on the single input field and by a show listener, and the two share a holder object.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Ref;

public final class DarkModeUrlPatternDialog extends BaseDialogFragment {
    /**
     * Index 0 describes the listener property and index 1 the pattern property. The constructor
     * and getPattern read index 1, so the order must stay as it is.
     */
    public static final KProperty[] delegatedProperties = new KProperty[]{new ListenerPropertyRef(DarkModeUrlPatternDialog.class, "listener", "getListener()Ljp/prideto/berrybrowser/pattern/ui/dialog/DarkModeUrlPatternDialog$Listener;", 0),  new BindingProperty(DarkModeUrlPatternDialog.class, "pattern", "getPattern()Ljp/prideto/berrybrowser/pattern/model/DarkModePatternEntry;")};
    public final PropertyDelegate listenerProperty;
    public final ArgumentProperty patternProperty;

    /**
     * The system uses this constructor when it recreates the fragment. It sets up the same
     * delegates as the other constructor but stores no pattern.
     */
    public DarkModeUrlPatternDialog() {
        super();
        Callback2 callback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        Class darkModeListenerClass = DarkModeListener.class;
        KClass darkClass = ReflectionHelper.createClass(darkModeListenerClass);
        PropertyDelegate inner = new PropertyDelegate(this, darkClass, (byte) 0);
        this.listenerProperty = inner;
        callback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass clazz = ReflectionHelper.createClass(DarkModePatternEntry.class);
        this.patternProperty = new ArgumentProperty(this, clazz, null, (byte) 1);
    }

    /**
     * Sets up the same delegates as the no-argument constructor, then stores the given entry
     * through patternProperty with the index 1 descriptor.
     */
    public DarkModeUrlPatternDialog(DarkModePatternEntry pattern) {
        super();
        Callback2 callback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        Class darkModeListenerClass = DarkModeListener.class;
        KClass darkClass = ReflectionHelper.createClass(darkModeListenerClass);
        PropertyDelegate inner = new PropertyDelegate(this, darkClass, (byte) 0);
        this.listenerProperty = inner;
        callback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass clazz = ReflectionHelper.createClass(DarkModePatternEntry.class);
        this.patternProperty = new ArgumentProperty(this, clazz, null, (byte) 1);
        ArgumentProperty property = this.patternProperty;
        KProperty accessor = delegatedProperties[1];
        property.setValue(this, accessor, pattern);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The required views are looked up one after another, and idx always holds the ID
        // currently being sought. When a lookup returns null, the failure message at the end names
        // that resource.
        View view = this.getLayoutInflater().inflate(2131493283, null, false);
        int idx = 2131296413;
        MaterialButton urlPositiveButton = (MaterialButton)ViewFinder.findRequiredView(view, 2131296413);
        if (urlPositiveButton != null) {
            idx = 2131296414;
            MaterialButton urlNegativeButton = (MaterialButton)ViewFinder.findRequiredView(view, 2131296414);
            if (urlNegativeButton != null) {
                idx = 2131297405;
                CheckBox checkBox = (CheckBox)ViewFinder.findRequiredView(view, 2131297405);
                if (checkBox != null) {
                    idx = 2131297832;
                    TextView titleView = (TextView)ViewFinder.findRequiredView(view, 2131297832);
                    if (titleView != null) {
                        idx = 2131297865;
                        MaterialButtonToggleGroup toggle = (MaterialButtonToggleGroup)ViewFinder.findRequiredView(view, 2131297865);
                        if (toggle != null) {
                            idx = 2131297913;
                            TextInputEditText inputEdit = (TextInputEditText)ViewFinder.findRequiredView(view, 2131297913);
                            if (inputEdit != null) {
                                idx = 2131297916;
                                TextInputLayout inputField = (TextInputLayout)ViewFinder.findRequiredView(view, 2131297916);
                                if (inputField != null) {
                                    ActivityBinding3 binding = new ActivityBinding3((ScrollView)view, checkBox, toggle, inputEdit, inputField, (byte) 12);
                                    // Fills the form from the stored entry. matchPattern true
                                    // checks the button bound as urlNegativeButton, and false
                                    // checks the one bound as urlPositiveButton.
                                    inputEdit.setText(this.getPattern().pattern);
                                    checkBox.setChecked(this.getPattern().enabled);
                                    if (this.getPattern().matchPattern) {
                                        toggle.check(2131296414);
                                    } else {
                                        toggle.check(2131296413);
                                    }

                                    Context context = this.requireContext();
                                    AlertDialogBuilder builder = FileUtils2.createDialogBuilder(context, 0, 2131886392);
                                    ((DialogParams) builder.params).view = view;
                                    builder.setPositiveButtonRes(android.R.string.ok, new ClickHandler(DarkModeUrlPatternDialog.this, binding, (byte) 12));
                                    builder.setNegativeButtonRes(android.R.string.cancel, null);
                                    AlertDialog dialog = builder.create();
                                    TextInputLayout[] fields = new TextInputLayout[]{inputField};
                                    // This one holder is passed to both the validation function
                                    // and the show listener, so both see the same reference.
                                    Ref.ObjectRef buttonHolder = new Ref.ObjectRef();
                                    TaskDispatcher2 validationFn = new TaskDispatcher2(fields, buttonHolder, (byte) 1);
                                    // Only the single field is watched, and no watcher is attached
                                    // if that layout holds no edit text.
                                    TextView editText = fields[0].getEditText();
                                    if (editText != null) {
                                        editText.addTextChangedListener(new SwitchingTextWatcher(validationFn, (byte) 0));
                                    }

                                    dialog.setOnShowListener(new ButtonShowListener(buttonHolder, dialog, validationFn));
                                    return dialog;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required view lookup returned null. The message names the resource
        // ID held in idx.
        Failures.fail("Missing required view with ID: " + view.getResources().getResourceName(idx));
        return null;
    }

    /**
     * Reads the entry through patternProperty with the index 1 descriptor. The cast fails if the
     * stored value is not a DarkModePatternEntry.
     */
    public DarkModePatternEntry getPattern() {
        return (DarkModePatternEntry)patternProperty.getValue(this, delegatedProperties[1]);
    }
}
