/*
 * Builds the dialog that edits a DarkModePatternEntry. It inflates a layout and fills a text
 * field, a checkbox and a two-button toggle from the entry, then hands a binding of those views to
 * the OK listener. The entry lives in patternProperty and the listener in listenerProperty; each
 * constructor makes both through a FragmentFactory resolved from this fragment's scope. The
 * pattern constructor stores the entry right after that setup, and onCreateDialog reads it back
 * through getPattern, so the property must hold an entry by the time the dialog is created.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

public final class DarkModeUrlPatternDialogFragment extends BaseDialogFragment {
    /**
     * KProperty descriptors handed to the delegates on each get or set: index 0 describes listener
     * and index 1 describes pattern. getPattern and the pattern constructor both rely on index 1.
     */
    public static final KProperty[] delegates = {new PropertyReference1Impl(DarkModeUrlPatternDialogFragment.class, "listener", "getListener()Ljp/prideto/berrybrowser/pattern/ui/dialog/DarkModeUrlPatternDialog$Listener;", 0), DialogUtils.propertyReference(new ReflectionFactory(), DarkModeUrlPatternDialogFragment.class, "pattern", "getPattern()Ljp/prideto/berrybrowser/pattern/model/DarkModePatternEntry;")};
    public final PropertyDelegate listenerProperty;
    public final ArgumentProperty patternProperty;

    /**
     * Both constructors resolve FragmentCreator from the scope twice and cast each result to
     * FragmentFactory, so the scope must supply a FragmentFactory or construction fails with
     * ClassCastException. This constructor leaves the pattern unset.
     */
    public DarkModeUrlPatternDialogFragment() {
        FragmentCreator creator = (FragmentCreator) CoroutineUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass store = Reflection.getOrCreateKotlinClass(DarkModeUrlPatternDialogListener.class);
        listenerProperty = ((FragmentFactory) creator).createTabFragment(this, store);
        FragmentCreator factory = (FragmentCreator) CoroutineUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass store2 = Reflection.getOrCreateKotlinClass(DarkModePatternEntry.class);
        patternProperty = ((FragmentFactory) factory).createBinder(this, store2, null);
    }

    public DarkModeUrlPatternDialogFragment(DarkModePatternEntry pattern) {
        super();
        // Rejects a null pattern before any delegate is created.
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        FragmentCreator creator = (FragmentCreator) CoroutineUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass store = Reflection.getOrCreateKotlinClass(DarkModeUrlPatternDialogListener.class);
        listenerProperty = ((FragmentFactory) creator).createTabFragment(this, store);
        FragmentCreator factory = (FragmentCreator) CoroutineUtils.getScope(this).get(Reflection.getOrCreateKotlinClass(FragmentCreator.class), null, null);
        KClass store2 = Reflection.getOrCreateKotlinClass(DarkModePatternEntry.class);
        patternProperty = ((FragmentFactory) factory).createBinder(this, store2, null);
        // Has to run after patternProperty exists, because storing goes through the delegate;
        // delegates[1] is the pattern descriptor.
        patternProperty.setValue(this, delegates[1], pattern);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131493277, null, false);
        // i holds the ID of the lookup in progress, so the throw after the nest names the first
        // missing view; a missing checkbox, for example, leaves i at the checkbox ID.
        int i = 2131296411;
        MaterialButton materialButton = (MaterialButton) DurationFactory.findView(view, 2131296411);
        if (materialButton != null) {
            MaterialButton materialButton2 = (MaterialButton) DurationFactory.findView(view, 2131296412);
            if (materialButton2 != null) {
                i = 2131296901;
                CheckBox checkBox = (CheckBox) DurationFactory.findView(view, 2131296901);
                if (checkBox != null) {
                    i = 2131297305;
                    TextView textView = (TextView) DurationFactory.findView(view, 2131297305);
                    if (textView != null) {
                        i = 2131297340;
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) DurationFactory.findView(view, 2131297340);
                        if (materialButtonToggleGroup != null) {
                            i = 2131297391;
                            TextInputEditText textInputEditText = (TextInputEditText) DurationFactory.findView(view, 2131297391);
                            if (textInputEditText != null) {
                                i = 2131297394;
                                TextInputLayout textInputLayout = (TextInputLayout) DurationFactory.findView(view, 2131297394);
                                if (textInputLayout != null) {
                                    // The layout's root must be a ScrollView; it serves both as
                                    // the binding root and as the dialog's content view.
                                    ScrollView scrollView = (ScrollView) view;
                                    // The two toggle buttons are looked up only to prove they
                                    // exist and are left out of the binding.
                                    DialogViewBinding binding = new DialogViewBinding(scrollView, checkBox, materialButtonToggleGroup, textInputEditText, textInputLayout, 12);
                                    textInputEditText.setText(getPattern().pattern);
                                    checkBox.setChecked(getPattern().matchPattern);
                                    // The toggle's checked button follows autoDarkEnable: true
                                    // checks the second button looked up above, and false checks
                                    // the first.
                                    if (getPattern().autoDarkEnable) {
                                        materialButtonToggleGroup.check(2131296412);
                                    } else {
                                        materialButtonToggleGroup.check(2131296411);
                                    }
                                    Context requireContext = requireContext();
                                    ElevatedDialogBuilder builder = DialogUtils.createDialogBuilder(requireContext, "requireContext(...)", requireContext, 0, 2131886382);
                                    builder.setView(scrollView);
                                    // OK is wired to the positive slot and its listener gets the
                                    // binding, so it can read the edited text, checkbox and
                                    // toggle.
                                    builder.setPositiveButtonFromResource(android.R.string.ok, new DialogActionListener3(10, this, binding));
                                    // Cancel sits in the neutral slot rather than the negative one
                                    // and has no listener of its own.
                                    builder.setNeutralButtonFromResource(android.R.string.cancel, null);
                                    AlertDialog dialog = builder.create();
                                    Window window = dialog.getWindow();
                                    // The window and its decor view are each checked, and the
                                    // styling step is skipped if either is null.
                                    if (window != null) {
                                        View decor = window.getDecorView();
                                        if (decor != null) {
                                            DialogUtils.styleDecorView(decor);
                                        }
                                    }
                                    TextInputLayout[] layouts = {textInputLayout};
                                    // holder starts empty and is shared by TaskDispatcher2 and
                                    // DialogShowListener, so a value one of them stores in it is
                                    // what the other later reads.
                                    Ref.ObjectRef holder = new Ref.ObjectRef();
                                    TaskDispatcher2 helper = new TaskDispatcher2(layouts, holder, 1);
                                    // The watcher is attached only when the layout already has an
                                    // edit text; otherwise text changes go unobserved.
                                    TextView editText = layouts[0].getEditText();
                                    if (editText != null) {
                                        editText.addTextChangedListener(new SwitchingTextWatcher(helper, (byte) 0));
                                    }
                                    dialog.setOnShowListener(new DialogShowListener(holder, dialog, helper));
                                    return dialog;
                                }
                            }
                        }
                    }
                }
            } else {
                // The second button's lookup does not set i beforehand, so this branch sets it
                // afterwards to keep the error message right.
                i = 2131296412;
            }
        }
        // Reached whenever any lookup returns null; the resource name of that ID goes into the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the entry through patternProperty with the pattern descriptor and casts it. Each call
     * goes through the delegate again, as onCreateDialog does three times.
     */
    public final DarkModePatternEntry getPattern() {
        KProperty property = delegates[1];
        return (DarkModePatternEntry) patternProperty.getValue(this, property);
    }
}
