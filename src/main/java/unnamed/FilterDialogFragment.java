/*
 * Builds the edit dialog for one filter from an inflated layout: the title text and URL field are
 * filled from two String arguments kept by binders, OK and Cancel buttons are added, and the
 * window's decor view is adjusted. The binders come from a FragmentCreator found in this
 * fragment's scope, and PROPERTIES gives the descriptors they read and write. A text watcher on
 * the layout's edit text feeds a checker. The show listener gets that same checker and a shared
 * ObjectRef holder, so the two can share state through the holder.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Ref;
import kotlin.LazyThreadSafetyMode;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FilterDialogFragment extends BaseDialogFragment {
    /**
     * Index 0 describes the mutable filterUrl and index 1 the read-only filterTitle; the
     * constructor and onCreateDialog index this array, so the order must not change.
     */
    public static final kotlin.reflect.KProperty[] PROPERTIES = {new kotlin.jvm.internal.MutablePropertyReference1Impl(FilterDialogFragment.class, "filterUrl", "getFilterUrl()Ljava/lang/String;", 0), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(FilterDialogFragment.class, "filterTitle", "getFilterTitle()Ljava/lang/String;", 0))};
    public final Object filterTitleDelegate;
    public final ArgumentProperty filterTitleProperty;
    public final Object filterUrlDelegate;
    public final ArgumentProperty filterUrlProperty;

    /**
     * Sets up the binders but stores no values in them; any title or URL comes only from what the
     * binders already hold.
     */
    public FilterDialogFragment() {
        this.filterUrlDelegate = CursorUtil.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DelegateInitializer(this, 0));
        this.filterTitleDelegate = CursorUtil.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DelegateInitializer(this, 1));
        // Both binders come from the same FragmentCreator lookup in this fragment's scope and are
        // typed for String values.
        this.filterUrlProperty = ((FragmentFactory) CoroutineUtils.scopeOf(this).get(ReflectionSupport.classOf(FragmentCreator.class), null, null)).createBinder(this, ReflectionSupport.classOf(String.class), null);
        this.filterTitleProperty = ((FragmentFactory) CoroutineUtils.scopeOf(this).get(ReflectionSupport.classOf(FragmentCreator.class), null, null)).createBinder(this, ReflectionSupport.classOf(String.class), null);
    }

    public FilterDialogFragment(String filterUrl, String filterTitle) {
        this.filterUrlDelegate = CursorUtil.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DelegateInitializer(this, 2));
        this.filterTitleDelegate = CursorUtil.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DelegateInitializer(this, 3));
        this.filterUrlProperty = ((FragmentFactory) CoroutineUtils.scopeOf(this).get(ReflectionSupport.classOf(FragmentCreator.class), null, null)).createBinder(this, ReflectionSupport.classOf(String.class), null);
        this.filterTitleProperty = ((FragmentFactory) CoroutineUtils.scopeOf(this).get(ReflectionSupport.classOf(FragmentCreator.class), null, null)).createBinder(this, ReflectionSupport.classOf(String.class), null);
        // Values go in through the binders, so onCreateDialog reads them back with getValue and
        // the same descriptors.
        this.filterUrlProperty.setValue(this, PROPERTIES[0], filterUrl);
        this.filterTitleProperty.setValue(this, PROPERTIES[1], filterTitle);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Inflated with no parent and not attached, because the dialog builder is given this view
        // later.
        View root = getLayoutInflater().inflate(2131493290, null, false);
        // Tracks which view was not found, for the error message below
        int missingId = 2131296668;
        // Before each lookup missingId is set to that view's ID, so a null result drops to the
        // throw below naming the first view not found.
        TextInputEditText urlEditText = (TextInputEditText) BindingUtils.findChildViewById(root, 2131296668);
        if (urlEditText != null) {
            missingId = 2131296831;
            TextInputLayout filterTextLayout = (TextInputLayout) BindingUtils.findChildViewById(root, 2131296831);
            if (filterTextLayout != null) {
                missingId = 2131296962;
                TextView titleView = (TextView) BindingUtils.findChildViewById(root, 2131296962);
                if (titleView != null) {
                    // The root view is cast directly, so the layout's root must be a
                    // ConstraintLayout.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    TextFieldViews configureTextInputFields = new TextFieldViews(
                            rootLayout,
                            urlEditText,
                            filterTextLayout,
                            titleView
                    );
                    titleView.setText((String) filterTitleProperty.getValue(this, PROPERTIES[1]));
                    urlEditText.setText((String) filterUrlProperty.getValue(this, PROPERTIES[0]));
                    Context context = requireContext();
                    ElevatedDialogBuilder createBuilder = DialogUtils.createBuilder(
                            context,
                            0,
                            2131886239
                    );
                    ((DialogParams) createBuilder.params).view = rootLayout;
                    // The OK listener gets the grouped views and this fragment; Cancel has a null
                    // listener and so only dismisses the dialog.
                    createBuilder.setPositiveButtonFromResource(
                            android.R.string.ok,
                            new ClickActionListener(
                                    13,
                                    configureTextInputFields,
                                    this
                            )
                    );
                    createBuilder.setNeutralButtonFromResource(
                            android.R.string.cancel,
                            null
                    );
                    AlertDialog dialog = createBuilder.create();
                    Window dialogWindow = dialog.getWindow();
                    // getWindow can return null, and the decor view is configured only when a
                    // window exists.
                    View configureDecorView = dialogWindow != null ? dialogWindow.getDecorView() : null;
                    if (configureDecorView != null) {
                        DialogUtils.configureDecorView(configureDecorView);
                    }
                    TextInputLayout[] layouts = {
                            filterTextLayout
                    };
                    // One holder object is given to both the checker and the show listener.
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    TaskDispatcher2 checker = new TaskDispatcher2(
                            layouts,
                            holder,
                            0
                    );
                    EditText filterTextEditText = layouts[0].getEditText();
                    // If the layout has no edit text, no watcher is added and the checker never
                    // sees text changes.
                    if (filterTextEditText != null) {
                        FileUtils2.addTextWatcher(checker, filterTextEditText);
                    }
                    dialog.setOnShowListener(new DialogShowListener(
                            holder,
                            dialog,
                            checker
                    ));
                    return dialog;
                }
            }
        }
        // Reached only when a lookup failed; the message names missingId's resource, for example
        // the filter text layout when the URL field was found but that layout was not.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        NullChecks.checkParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Runs after the superclass has handled the new configuration.
        updateLayout();
    }
}
