/*
 * Shows an alert dialog where the user edits a shortcut's title and URL next to an icon button.
 * The URL and title are held in urlProperty and titleProperty. The two-argument constructor fills
 * them, and onCreateDialog copies them into the text fields. onCreateDialog looks up each required
 * view, wraps the views in DialogAddShortcutBinding and stores it in bindingDelegate before
 * reading any view through getBinding. The text watchers on both fields and the show listener
 * share one Ref.ObjectRef holder, and any configuration change dismisses the dialog.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import kotlin.Lazy;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddShortcutDialogFragment extends BaseDialogFragment {
    /**
     * Property metadata handed to the delegates: index 0 goes with bindingDelegate, 1 with
     * urlProperty and 2 with titleProperty, so every getValue and setValue call must pass the
     * matching entry.
     */
    public static final KProperty[] PROPERTIES = {
            new BindingProperty(AddShortcutDialogFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/widget_site/databinding/DialogAddShortcutBinding;"),
            new BindingProperty(AddShortcutDialogFragment.class, "url", "getUrl()Ljava/lang/String;"),
            new BindingProperty(AddShortcutDialogFragment.class, "title", "getTitle()Ljava/lang/String;")
    };

    public Bitmap selectedIcon;
    public final ViewBindingDelegate bindingDelegate;
    public final ArgumentProperty urlProperty;
    public final PropertyDelegate titleProperty;
    public final ActivityResultLauncher imagePickerLauncher;
    /**
     * Three kotlin.Lazy values; each runs its DependencyFactory2 on first access and then keeps
     * the result.
     */
    public final Lazy lazyDependencyC;
    public final Lazy lazyDependencyA;
    public final Lazy lazyDependencyB;

    /**
     * onCreateDialog assigns bindingDelegate.binding before its first getBinding call; keep that
     * order when adding view access elsewhere.
     */
    public final DialogAddShortcutBinding getBinding() {
        KProperty property = PROPERTIES[0];
        return (DialogAddShortcutBinding) this.bindingDelegate.getValue(this, property);
    }

    /**
     * The framework uses the no-argument form when it recreates the fragment; it builds the same
     * launcher, lazies and delegates but sets no URL or title.
     */
    public AddShortcutDialogFragment() {
        // registerForActivityResult must run before the fragment reaches the created state, so it
        // is called here; picked results go to a ResultCallbackDispatcher that holds this
        // fragment.
        ActivityResultLauncher result = (ActivityResultLauncher) this.registerForActivityResult(new MultiContract((byte) 3), new ResultCallbackDispatcher(this, (byte) 8));
        this.imagePickerLauncher = result;
        final AddShortcutDialogFragment fragment = this;
        this.lazyDependencyA = FragmentUtils.lazy(1, new DependencyFactory2(fragment, (byte) 0));
        this.lazyDependencyB = FragmentUtils.lazy(1, new DependencyFactory2(fragment, (byte) 1));
        this.lazyDependencyC = FragmentUtils.lazy(1, new DependencyFactory2(fragment, (byte) 2));
        this.bindingDelegate = new ViewBindingDelegate(fragment);
        Callback2 dependencyStore = (Callback2) FragmentUtils.scope(this).get(KClassFactory.createClass(Callback2.class), null, null);
        KClass type = KClassFactory.createClass(String.class);
        this.urlProperty = new ArgumentProperty(this, type, null, (byte) 1);
        Callback2 dependencyStore2 = (Callback2) FragmentUtils.scope(this).get(KClassFactory.createClass(Callback2.class), null, null);
        type = KClassFactory.createClass(String.class);
        this.titleProperty = new PropertyDelegate(this, type, (byte) 1);
    }

    /**
     * Caller-facing form: builds everything as the no-argument constructor does, then stores url
     * and title through their delegates.
     */
    public AddShortcutDialogFragment(String url, String title) {
        ActivityResultLauncher result = (ActivityResultLauncher) this.registerForActivityResult(new MultiContract((byte) 3), new ResultCallbackDispatcher(this, (byte) 8));
        this.imagePickerLauncher = result;
        final AddShortcutDialogFragment fragment = this;
        this.lazyDependencyA = FragmentUtils.lazy(1, new DependencyFactory2(fragment, (byte) 3));
        this.lazyDependencyB = FragmentUtils.lazy(1, new DependencyFactory2(fragment, (byte) 4));
        this.lazyDependencyC = FragmentUtils.lazy(1, new DependencyFactory2(fragment, (byte) 5));
        this.bindingDelegate = new ViewBindingDelegate(fragment);
        Callback2 dependencyStore = (Callback2) FragmentUtils.scope(this).get(KClassFactory.createClass(Callback2.class), null, null);
        KClass type = KClassFactory.createClass(String.class);
        this.urlProperty = new ArgumentProperty(this, type, null, (byte) 1);
        Callback2 dependencyStore2 = (Callback2) FragmentUtils.scope(this).get(KClassFactory.createClass(Callback2.class), null, null);
        type = KClassFactory.createClass(String.class);
        this.titleProperty = new PropertyDelegate(this, type, (byte) 1);
        // The delegates must exist before these setValue calls, so the stores come last;
        // PROPERTIES[1] and [2] tie them to url and title.
        this.urlProperty.setValue(this, PROPERTIES[1], url);
        this.titleProperty.setValue(this, PROPERTIES[2], title);
    }

    /**
     * Builds the binding by hand, fills both fields and returns an AlertDialog with OK and cancel
     * buttons; it returns null only after ErrorUtils.raise, when a required view is absent.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = this.getLayoutInflater();
        int index = 0;
        View view = layoutInflater.inflate(2131493242, null, false);
        // missingId is set before each lookup, so the error at the end names the first required
        // view that was not found.
        int missingId = 2131297303;
        ImageButton iconButton = (ImageButton) ViewLookup.findChildViewById(view, 2131297303);
        if (iconButton != null) {
            missingId = 2131297858;
            TextInputEditText titleEditText = (TextInputEditText) ViewLookup.findChildViewById(view, 2131297858);
            if (titleEditText != null) {
                missingId = 2131297859;
                TextInputLayout titleLayout = (TextInputLayout) ViewLookup.findChildViewById(view, 2131297859);
                if (titleLayout != null) {
                    missingId = 2131297913;
                    TextInputEditText urlEditText = (TextInputEditText) ViewLookup.findChildViewById(view, 2131297913);
                    if (urlEditText != null) {
                        missingId = 2131297916;
                        TextInputLayout urlLayout = (TextInputLayout) ViewLookup.findChildViewById(view, 2131297916);
                        if (urlLayout != null) {
                            // All five views exist at this point; the binding is stored in
                            // bindingDelegate before any getBinding call below reads it.
                            DialogAddShortcutBinding binding = new DialogAddShortcutBinding((ConstraintLayout) view, iconButton, titleEditText, titleLayout, urlEditText, urlLayout);
                            this.bindingDelegate.binding = binding;
                            this.getBinding().iconButton.setOnClickListener(new DispatchClickListener(this, (byte) 23));
                            this.getBinding().iconButton.setOnLongClickListener(new LongClickDispatcher2(this, (byte) 7));
                            // Fills the fields from titleProperty and urlProperty, using the same
                            // PROPERTIES entries as the constructor's setValue calls.
                            this.getBinding().titleEditText.setText((String) this.titleProperty.getValue(this, PROPERTIES[2]));
                            this.getBinding().urlEditText.setText((String) this.urlProperty.getValue(this, PROPERTIES[1]));
                            // Starts a BrowserTaskCoroutine in the scope that
                            // AppHelpers.lifecycleScope returns for this fragment.
                            CoroutineLauncher.launch(AppHelpers.lifecycleScope(this), null, 0, new BrowserTaskCoroutine((byte) 1, null, this), 3);
                            AlertDialogBuilder builder = DialogUtils.createBuilder(this.requireContext(), 0, 2131886245);
                            // The bound root becomes the dialog's content view: it is written into
                            // the builder's params before create().
                            ConstraintLayout root = this.getBinding().root;
                            ((DialogParams) builder.params).view = root;
                            // OK is handled by DialogClickListener2, which has access to the
                            // builder; cancel has no listener of its own.
                            builder.setPositiveButton(android.R.string.ok, new DialogClickListener2(this, builder, (byte) 9));
                            builder.setNegativeButton(android.R.string.cancel, null);
                            AlertDialog dialog = builder.create();
                            // The title and URL layouts go into one array so that one watcher set
                            // covers both; the ObjectRef is a mutable holder that is also shared
                            // with the show listener below.
                            TextInputLayout[] layouts = new TextInputLayout[]{this.getBinding().titleLayout, this.getBinding().urlLayout};
                            kotlin.jvm.internal.Ref.ObjectRef result = new kotlin.jvm.internal.Ref.ObjectRef();
                            TaskDispatcher2 watcherSet = new TaskDispatcher2(layouts, result, (byte) 0);

                            // Adds the watcher to each layout's EditText; a layout with no
                            // EditText is skipped instead of failing.
                            for (; index < 2; index++) {
                                EditText editText = layouts[index].getEditText();
                                if (editText != null) {
                                    FileUtils2.addWatcher(watcherSet, editText);
                                }
                            }

                            // The show listener gets the same holder, dialog and watcher set, so
                            // it sees the same shared state as the watchers.
                            dialog.setOnShowListener(new ButtonShowListener(result, dialog, watcherSet));
                            return dialog;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns missingId into a readable
        // name for the message.
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Closes the dialog instead of keeping it through the change.
        super.onConfigurationChanged(newConfig);
        this.dismiss();
    }
}
