/*
 * Shows a dialog for choosing one action for a selection and passes the choice back. The
 * constructors put the action, selection, title, helper text and flags into property delegates.
 * onCreateDialog inflates the action row and helper text, and tapping the row opens the picker
 * through pickerLauncher. When an action reaches dispatch, updateViews redraws the row and
 * deliverActionResult sends it on by one of three paths: to a coroutine when an action set was
 * given, else to a one-shot callback, else as a fragment result under the key "ActionManager".
 * Nested dialogs are shown in the child manager, where onCreate listens for that key.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.ClassReference;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Implements ActionListener, so other code drives it through onActionResult and both dispatch
 * methods.
 */
public final class ActionDialogFragment extends BaseDialogFragment implements ActionListener {
    // Property references backing the argument and binding delegates, indexed by the delegates below.
    public static final KProperty[] properties = {
            new BindingProperty(ActionDialogFragment.class, "action", "getAction()Ljp/prideto/berrybrowser/action/Action;"),
            new BindingProperty(ActionDialogFragment.class, "actionSet", "getActionSet()Ljp/prideto/berrybrowser/action/ActionSet;"),
            new BindingProperty(ActionDialogFragment.class, "selectionInfo", "getSelectionInfo()Ljp/prideto/berrybrowser/action/SelectionInfo;"),
            new BindingProperty(ActionDialogFragment.class, "actionTitle", "getActionTitle()Ljava/lang/String;"),
            new BindingProperty(ActionDialogFragment.class, "helperText", "getHelperText()Ljava/lang/String;"),
            new BindingProperty(ActionDialogFragment.class, "noRename", "getNoRename()Z"),
            new BindingProperty(ActionDialogFragment.class, "noDisable", "getNoDisable()Z"),
            new BindingProperty(ActionDialogFragment.class, "binding",
                    "getBinding()Ljp/prideto/berrybrowser/actions_impl/databinding/DialogActionBinding;")};
    /**
     * Set from result.secondary in onActionResult just before the intent is launched, so it is
     * already in place when that launch's answer reaches DelegatingCallback kind 1.
     */
    public ActivityLauncher2 resultListener;
    /**
     * One-shot receiver for the result bundle. dispatch(ComponentHolder3) sets it and
     * deliverActionResult uses and clears it; while it is null, deliverActionResult posts a
     * fragment result instead.
     */
    public ActionCallback pendingResultListener;
    /**
     * Built on first access under a lock. The ActionDialogInitializer kind differs per
     * constructor: 0, 3 or 6 here, 1, 4 or 7 for the next field, and 2, 5 or 8 for the picker
     * contract.
     */
    public final kotlin.Lazy actionViewModelLazy;
    public final kotlin.Lazy actionSetViewModelLazy;
    /**
     * Registered in every constructor, because the Activity Result API requires
     * registerForActivityResult before the fragment is created. Its contract comes from a lazy
     * value that is read at once.
     */
    public final ActivityResultLauncher pickerLauncher;
    /**
     * Launches intents handed in through onActionResult; answers go to DelegatingCallback kind 1.
     */
    public final ActivityResultLauncher intentLauncher;
    /**
     * Holds the chosen action, with the empty Action.Companion.create(0) as its default.
     */
    public final ArgumentProperty actionDelegate;
    /**
     * Holds the FileParams given to the five-argument constructor; when it is set,
     * deliverActionResult hands it to a coroutine instead of sending a bundle.
     */
    public final PropertyDelegate actionSetProperty;
    /**
     * Defaults to null; the row click passes it inside the SelectionRequest.
     */
    public final ArgumentProperty selectionInfoProperty;
    /**
     * Title and helper text stay null unless the five-argument constructor sets them;
     * onCreateDialog then falls back to a fixed title and leaves the helper view as inflated.
     */
    public final PropertyDelegate actionTitleProperty;
    public final PropertyDelegate helperTextProperty;
    /**
     * Both flags default to false. The action constructor sets both to true, and the action set
     * constructor sets only noDisable.
     */
    public final ArgumentProperty noRenameProperty;
    public final ArgumentProperty noDisableProperty;
    /**
     * Filled by onCreateDialog, which writes the binding straight into the holder; getBinding
     * reads it through index 7.
     */
    public final ViewBindingDelegate bindingProperty;

    /**
     * Edits one given action: stores the action and selection and sets both flags to true. Every
     * delegate must exist before its setValue call, so values are written only after all fields
     * are built. The title, helper text and action set keep their defaults.
     */
    public ActionDialogFragment(Action action, SelectionInfo selectionInfo) {
        actionViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActionDialogInitializer(this, (byte) 3));
        actionSetViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActionDialogInitializer(this, (byte) 4));
        pickerLauncher = (ActivityResultLauncher) registerForActivityResult((ActivityResultContract2) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActionDialogInitializer(this, (byte) 5)).getValue(), new DelegatingCallback(this, (byte) 0));
        intentLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 6), new DelegatingCallback(this, (byte) 1));
        Action emptyAction = Action.Companion.create(0);
        Callback2 actionCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference actionClass = ReflectionHelper.createClass(Action.class);
        actionDelegate = new ArgumentProperty(this, actionClass, emptyAction, (byte) 1);
        Callback2 actionSetCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference actionSetClass = ReflectionHelper.createClass(FileParams.class);
        actionSetProperty = new PropertyDelegate(this, actionSetClass, (byte) 1);
        Callback2 selectionInfoCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference selectionInfoClass = ReflectionHelper.createClass(SelectionInfo.class);
        selectionInfoProperty = new ArgumentProperty(this, selectionInfoClass, null, (byte) 1);
        Callback2 actionTitleCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference actionTitleClass = ReflectionHelper.createClass(String.class);
        actionTitleProperty = new PropertyDelegate(this, actionTitleClass, (byte) 1);
        Callback2 helperTextCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference helperTextClass = ReflectionHelper.createClass(String.class);
        helperTextProperty = new PropertyDelegate(this, helperTextClass, (byte) 1);
        Boolean disabled = Boolean.FALSE;
        Callback2 noRenameCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference noRenameClass = ReflectionHelper.createClass(Boolean.class);
        noRenameProperty = new ArgumentProperty(this, noRenameClass, disabled, (byte) 1);
        Callback2 noDisableCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference noDisableClass = ReflectionHelper.createClass(Boolean.class);
        noDisableProperty = new ArgumentProperty(this, noDisableClass, disabled, (byte) 1);
        bindingProperty = PreferenceFactory.create(this);
        KProperty[] accessors = properties;
        // Each setValue passes the accessor at the index of that delegate in the table above.
        actionDelegate.setValue(this, accessors[0], action);
        selectionInfoProperty.setValue(this, accessors[2], selectionInfo);
        KProperty noRenameAccessor = accessors[5];
        Boolean enabled = Boolean.TRUE;
        noRenameProperty.setValue(this, noRenameAccessor, enabled);
        noDisableProperty.setValue(this, accessors[6], enabled);
    }

    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment. It
     * builds the same delegates with their defaults, sets no values and uses initializer kinds 0,
     * 1 and 2.
     */
    public ActionDialogFragment() {
        actionViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActionDialogInitializer(this, (byte) 0));
        actionSetViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActionDialogInitializer(this, (byte) 1));
        pickerLauncher = (ActivityResultLauncher) registerForActivityResult((ActivityResultContract2) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActionDialogInitializer(this, (byte) 2)).getValue(), new DelegatingCallback(this, (byte) 0));
        intentLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 6), new DelegatingCallback(this, (byte) 1));
        Action emptyAction = Action.Companion.create(0);
        Callback2 actionCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference actionClass = ReflectionHelper.createClass(Action.class);
        actionDelegate = new ArgumentProperty(this, actionClass, emptyAction, (byte) 1);
        Callback2 actionSetCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference actionSetClass = ReflectionHelper.createClass(FileParams.class);
        actionSetProperty = new PropertyDelegate(this, actionSetClass, (byte) 1);
        Callback2 selectionInfoCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference selectionInfoClass = ReflectionHelper.createClass(SelectionInfo.class);
        selectionInfoProperty = new ArgumentProperty(this, selectionInfoClass, null, (byte) 1);
        Callback2 actionTitleCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference actionTitleClass = ReflectionHelper.createClass(String.class);
        actionTitleProperty = new PropertyDelegate(this, actionTitleClass, (byte) 1);
        Callback2 helperTextCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference helperTextClass = ReflectionHelper.createClass(String.class);
        helperTextProperty = new PropertyDelegate(this, helperTextClass, (byte) 1);
        Boolean disabled = Boolean.FALSE;
        Callback2 noRenameCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference noRenameClass = ReflectionHelper.createClass(Boolean.class);
        noRenameProperty = new ArgumentProperty(this, noRenameClass, disabled, (byte) 1);
        Callback2 noDisableCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference noDisableClass = ReflectionHelper.createClass(Boolean.class);
        noDisableProperty = new ArgumentProperty(this, noDisableClass, disabled, (byte) 1);
        bindingProperty = PreferenceFactory.create(this);
    }

    /**
     * Chooses an action for an action set. It stores the set, selection, title, helper text and
     * noDisable, while action stays the empty default and noRename stays false. With a non-null
     * set, deliverActionResult later takes the coroutine path instead of sending a bundle.
     */
    public ActionDialogFragment(FileParams actionSet, SelectionInfo selectionInfo, String actionTitle, String helperText, boolean noDisable) {
        actionViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActionDialogInitializer(this, (byte) 6));
        actionSetViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActionDialogInitializer(this, (byte) 7));
        pickerLauncher = (ActivityResultLauncher) registerForActivityResult((ActivityResultContract2) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ActionDialogInitializer(this, (byte) 8)).getValue(), new DelegatingCallback(this, (byte) 0));
        intentLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 6), new DelegatingCallback(this, (byte) 1));
        Action emptyAction = Action.Companion.create(0);
        Callback2 actionCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference actionClass = ReflectionHelper.createClass(Action.class);
        actionDelegate = new ArgumentProperty(this, actionClass, emptyAction, (byte) 1);
        Callback2 actionSetCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference actionSetClass = ReflectionHelper.createClass(FileParams.class);
        actionSetProperty = new PropertyDelegate(this, actionSetClass, (byte) 1);
        Callback2 selectionInfoCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference selectionInfoClass = ReflectionHelper.createClass(SelectionInfo.class);
        selectionInfoProperty = new ArgumentProperty(this, selectionInfoClass, null, (byte) 1);
        Callback2 actionTitleCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference actionTitleClass = ReflectionHelper.createClass(String.class);
        actionTitleProperty = new PropertyDelegate(this, actionTitleClass, (byte) 1);
        Callback2 helperTextCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference helperTextClass = ReflectionHelper.createClass(String.class);
        helperTextProperty = new PropertyDelegate(this, helperTextClass, (byte) 1);
        Boolean disabled = Boolean.FALSE;
        Callback2 noRenameCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference noRenameClass = ReflectionHelper.createClass(Boolean.class);
        noRenameProperty = new ArgumentProperty(this, noRenameClass, disabled, (byte) 1);
        Callback2 noDisableCodec = (Callback2) ViewUtils.scopeOf(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference noDisableClass = ReflectionHelper.createClass(Boolean.class);
        noDisableProperty = new ArgumentProperty(this, noDisableClass, disabled, (byte) 1);
        bindingProperty = PreferenceFactory.create(this);
        KProperty[] accessors = properties;
        actionSetProperty.setValue(this, accessors[1], actionSet);
        selectionInfoProperty.setValue(this, accessors[2], selectionInfo);
        actionTitleProperty.setValue(this, accessors[3], actionTitle);
        helperTextProperty.setValue(this, accessors[4], helperText);
        noDisableProperty.setValue(this, accessors[6], noDisable);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent; its root becomes the dialog's custom view below.
        View view = getLayoutInflater().inflate(2131493239, null, false);
        // missingId is moved to each ID before that ID is looked up, so the error at the end names
        // the first view not found: the helper text, then the action row.
        int missingId = 2131297282;
        TextView helperTextView = (TextView) ViewLookup.findChildViewById(view, 2131297282);
        if (helperTextView != null) {
            missingId = 2131297349;
            View actionView = ViewLookup.findChildViewById(view, 2131297349);
            if (actionView != null) {
                ActionViews actionViews = ActionViews.bind(actionView);
                // The row opens the action picker; its answer (DelegatingCallback 0) becomes the action.
                actionViews.root.setOnClickListener(v -> pickerLauncher.launch(new SelectionRequest((SelectionInfo) selectionInfoProperty.getValue(this, properties[2]), null)));
                DialogActionBinding binding = new DialogActionBinding((ConstraintLayout) view, helperTextView, actionViews);
                KProperty[] accessors = properties;
                KProperty bindingAccessor = accessors[7];
                ViewBindingDelegate holder = bindingProperty;
                // The binding is stored before any getBinding call below, which reads it back
                // through the delegate.
                holder.binding = binding;
                KProperty helperTextAccessor = accessors[4];
                PropertyDelegate helperTextDelegate = helperTextProperty;
                // The helper text is shown only when one was given; otherwise the view keeps its
                // inflated visibility.
                if ((String) helperTextDelegate.getValue(this, helperTextAccessor) != null) {
                    getBinding().helperText.setText((String) helperTextDelegate.getValue(this, accessors[4]));
                    getBinding().helperText.setVisibility(View.VISIBLE);
                }
                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new TabTaskAlt((byte) 0, null, this), 3);
                Context context = requireContext();
                DialogBuilder builder = new DialogBuilder(context, 0);
                DialogParams params = (DialogParams) builder.params;
                KProperty actionTitleAccessor = accessors[3];
                PropertyDelegate actionTitleDelegate = actionTitleProperty;
                // A given title wins; otherwise the fixed string resource becomes the title.
                if ((String) actionTitleDelegate.getValue(this, actionTitleAccessor) != null) {
                    params.title = (String) actionTitleDelegate.getValue(this, accessors[3]);
                } else {
                    builder.setTitle(2131887016);
                }
                params.view = getBinding().root;
                // The OK button gets no listener of its own.
                builder.setPositiveButton(android.R.string.ok, null);
                return builder.create();
            }
        }
        // Reached only when a lookup failed; missingId names that view.
        ViewBindingErrors.missingView("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Reads index 0. The delegate was built with the empty action as its default, so this is never
     * the selection or title slot.
     */
    public final Action getAction() {
        KProperty accessor = properties[0];
        return (Action) actionDelegate.getValue(this, accessor);
    }

    public final DialogActionBinding getBinding() {
        KProperty accessor = properties[7];
        return (DialogActionBinding) bindingProperty.getValue(this, accessor);
    }

    /**
     * Sends the current choice out by the first path that applies. A non-null action set wins:
     * TabTaskAlt kind 1 runs with it on the IO dispatcher and no bundle is sent. Otherwise the
     * action goes into a bundle under "ACTION". That bundle goes to pendingResultListener if one
     * is waiting; otherwise it is posted as a fragment result.
     */
    public final void deliverActionResult() {
        KProperty accessor = properties[1];
        FileParams actionSet = (FileParams) actionSetProperty.getValue(this, accessor);
        if (actionSet != null) {
            CoroutineScope scope = AppHelpers.lifecycleScopeOf(this);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            Utils2.startCoroutineWithDefaults(scope, Dispatchers.getIO(), 0, new TabTaskAlt(this, actionSet, null, (byte) 1), 2);
            return;
        }
        Action action = getAction();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ACTION", action);
        ActionCallback callback = pendingResultListener;
        if (callback != null) {
            callback.accept(bundle);
            // Cleared after one use, so the next result goes out as a fragment result unless a new
            // listener is set first.
            pendingResultListener = null;
            return;
        }
        // Delivered at once to a started listener under the key, else kept until one is registered.
        getParentFragmentManager().setFragmentResult("ActionManager", bundle);
    }

    /**
     * Redraws the action row in one of three layouts, then dims it when the action is disabled.
     * Header: no icon, a fixed message, and no subtitle or button. With a button: the icon, the
     * title as subtitle and the button, with the message hidden. Otherwise: the icon and the title
     * as message, with subtitle and button hidden. Disabled actions get half alpha on the icon and
     * button and disabled text.
     */
    public final void updateViews() {
        if (getAction().isHeader()) {
            ((ImageView) getBinding().actionViews.icon).setVisibility(View.GONE);
            ((ImageView) getBinding().actionViews.icon).setImageDrawable(null);
            ((TextView) getBinding().actionViews.message).setText(getString(2131886423));
            ((TextView) getBinding().actionViews.message).setVisibility(View.VISIBLE);
            ((TextView) getBinding().actionViews.subtitle).setVisibility(View.GONE);
            ((MaterialButton) getBinding().actionViews.button).setVisibility(View.GONE);
        } else {
            ((ImageView) getBinding().actionViews.icon).setVisibility(View.VISIBLE);
            ((ImageView) getBinding().actionViews.icon).setImageDrawable(getAction().getIcon(getResources()));
            if (getAction().hasButton()) {
                TextView subtitle = (TextView) getBinding().actionViews.subtitle;
                Action action = getAction();
                Resources resources = getResources();
                subtitle.setText(action.getTitle(resources));
                ((TextView) getBinding().actionViews.subtitle).setVisibility(View.VISIBLE);
                ((TextView) getBinding().actionViews.message).setVisibility(View.GONE);
                ((MaterialButton) getBinding().actionViews.button).setVisibility(View.VISIBLE);
            } else {
                TextView message = (TextView) getBinding().actionViews.message;
                Action action = getAction();
                Resources resources = getResources();
                message.setText(action.getTitle(resources));
                ((TextView) getBinding().actionViews.message).setVisibility(View.VISIBLE);
                ((TextView) getBinding().actionViews.subtitle).setVisibility(View.GONE);
                ((MaterialButton) getBinding().actionViews.button).setVisibility(View.GONE);
            }
        }
        ((ImageView) getBinding().actionViews.icon).setAlpha(getAction().isDisabled() ? 0.5F : 1.0F);
        ((TextView) getBinding().actionViews.subtitle).setEnabled(!getAction().isDisabled());
        ((TextView) getBinding().actionViews.message).setEnabled(!getAction().isDisabled());
        ((MaterialButton) getBinding().actionViews.button).setAlpha(getAction().isDisabled() ? 0.5F : 1.0F);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens on the child manager with this fragment as lifecycle owner, so results arrive
        // only while it is at least started and the listener is dropped when it is destroyed. A
        // dialog shown by dispatch(ComponentHolder3) posts to its own parent manager, which is
        // this child manager, so when it has no action set and no waiting listener its bundle
        // reaches DelegatingCallback kind 2.
        getChildFragmentManager().setFragmentResultListener("ActionManager", this, new DelegatingCallback(this, (byte) 2));
    }

    @Override
    public final void onActionResult(ComponentHolder3 result) {
        resultListener = (ActivityLauncher2) result.secondary;
        Intent intent = (Intent) result.primary;
        intentLauncher.launch(intent);
    }

    @Override
    public final void dispatch(Action action) {
        updateViews();
        deliverActionResult();
    }

    @Override
    public final void dispatch(ComponentHolder3 result) {
        pendingResultListener = (ActionCallback) result.secondary;
        ((ActionDialogFragment) result.primary).show(getChildFragmentManager(), null);
    }

    // Named only by DispatchCallback2 kind 3 that no file creates; members from that call.
    /** The dialog's choice action, on which kind 3 selects the picked key; no file sets it. */
    public ActionOptionSelector action2;

    public final ActionOptionSelector getAction2() {
        return action2;
    }
}
