/*
 * Shows a dialog for one action within a selection and sends the action the user ends up choosing
 * back out. Its state lives in fragment-argument delegates that the three constructors fill.
 * onCreateDialog inflates and binds the layout, starts a lifecycle-scoped task and builds an alert
 * dialog whose title comes from the stored title or a resource string. A chosen action is stored
 * and the views are redrawn with updateViews. It then goes either to a background task for the
 * action set or out as an "ACTION" bundle. showDialog and dispatch(TabManagerBridge) keep a
 * callback before showing a nested dialog or launching an intent, and the matching result uses
 * that callback up.
 */
package unnamed;

import kotlin.LazyKt;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import unnamed.libjoins.DispatcherHolder;

/**
 * Dialog showing one action, or an action set, for a selection. It lets the result of a picker
 * replace the action, then hands the chosen action back through a one-shot callback, a background
 * task or the parent's "ActionManager" fragment result.
 */
public final class ActionDialog extends BaseDialogFragment implements PreferencesStateController {

    /**
     * Set by dispatch(TabManagerBridge) just before an intent is launched. deliverResult clears it
     * after every result, whether or not it was set, so each launch has at most one receiver.
     */
    public ActivityLauncher resultCallback;
    /**
     * Set by showDialog. While it is null, a chosen action is published as the parent's
     * "ActionManager" fragment result instead.
     */
    public BundleCallback actionCallback;
    public final ArgumentProperty selectionInfoDelegate;
    /**
     * Read in onCreateDialog, where a non-null value becomes the dialog title. Of the
     * constructors, only the action-set one writes it, and it may write null.
     */
    public final PropertyDelegate titleDelegate;
    /**
     * Backs getAction through properties[0]. It is created with the item from
     * ActionItemCompanion.create(0) as its default, and the action constructor, handleActionResult
     * and dispatch(Action) write it.
     */
    public final ArgumentProperty actionDelegate;
    /**
     * Backs getActionSet through properties[1]. In this class only the action-set constructor
     * writes it; when it is non-null, a chosen action goes to a background task instead of out as
     * a bundle.
     */
    public final PropertyDelegate actionSetDelegate;
    /**
     * Receives the DialogActionBinding in onCreateDialog. getBinding, and through it updateViews
     * and the dialog's custom view, read it back.
     */
    public final ViewBindingDelegate bindingDelegate;
    /**
     * Launches the Intent passed to dispatch(TabManagerBridge); its result goes to a
     * ForwardingCallback of kind 1.
     */
    public final ActivityResultLauncher intentLauncher;
    /**
     * Registered with the contract from contractLazy; its results go to a ForwardingCallback of
     * kind 0.
     */
    public final ActivityResultLauncher pickerLauncher;

    /**
     * Descriptors passed to each delegate's getValue and setValue. The index order is fixed as 0
     * action, 1 actionSet, 2 selectionInfo, 3 title, 4 binding, and every accessor and setter in
     * this class relies on that order.
     */
    public static final KProperty[] properties = {
            new PropertyReference1Impl(ActionDialog.class,
                    "action", "getAction()Lexample/app/berrybrowser/action/Action;", 0),
            new MutablePropertyReference1Impl(ActionDialog.class,
                    "actionSet", "getActionSet()Lexample/app/berrybrowser/action/ActionSet;", 0),
            new PropertyReference1Impl(ActionDialog.class,
                    "selectionInfo", "getSelectionInfo()Lexample/app/berrybrowser/action/SelectionInfo;", 0),
            new PropertyReference1Impl(ActionDialog.class,
                    "title", "getTitle()Ljava/lang/String;", 0),
            new PropertyReference1Impl(ActionDialog.class,
                    "binding", "getBinding()Lexample/app/berrybrowser/actions_impl/databinding/DialogActionBinding;", 0)
    };
    /**
     * Each constructor fills these three lazies through ServiceProvider5, each using its own kind
     * numbers: 0 to 2, 3 to 5 and 6 to 8.
     */
    public final Object actionLazy;
    public final Object selectionInfoLazy;
    public final Object contractLazy;
    /** The action repository from the dialog's Koin scope; SuspendActionTask kind 1 loads the dialog's action through it. */
    public final Object actionRepositoryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            () -> CoroutineUtils.getKoinScope(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ActionRepository.class), null, null));

    /**
     * No-argument form, which the fragment framework needs when it recreates the dialog. It builds
     * the same lazies, launchers and delegates as the other constructors but stores no arguments.
     */
    public ActionDialog() {
        actionLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceProvider5(this, 0));
        selectionInfoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceProvider5(this, 1));
        contractLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceProvider5(this, 2));
        // The contract lazy is read at once because registerForActivityResult has to run while the
        // fragment is being constructed, before it reaches the created state.
        ActivityResultContract2 contract = (ActivityResultContract2) ((kotlin.Lazy) contractLazy).getValue();
        ActivityResultLauncher launcher = registerForActivityResult(contract,
                new ForwardingCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        pickerLauncher = launcher;
        ActivityResultLauncher launcher2 = registerForActivityResult(
                new TypedResultContract(6),
                new ForwardingCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(launcher2, "registerForActivityResult(...)");
        intentLauncher = launcher2;
        // Passed to createBinder as the default value of the action delegate.
        BaseAction defaultAction = ActionItemCompanion.create(0);
        FragmentCreator creator = (FragmentCreator) CoroutineUtils.getScope(this)
                .get(Reflection.kotlinClass(FragmentCreator.class), null, null);
        actionDelegate = ((FragmentFactory) creator).createBinder(this,
                Reflection.kotlinClass(ActionItem.class), defaultAction);
        FragmentCreator creator2 = (FragmentCreator) CoroutineUtils.getScope(this)
                .get(Reflection.kotlinClass(FragmentCreator.class), null, null);
        actionSetDelegate = ((FragmentFactory) creator2).createPageFragment(this,
                Reflection.kotlinClass(FileParams.class));
        FragmentCreator creator3 = (FragmentCreator) CoroutineUtils.getScope(this)
                .get(Reflection.kotlinClass(FragmentCreator.class), null, null);
        selectionInfoDelegate = ((FragmentFactory) creator3).createBinder(this,
                Reflection.kotlinClass(SelectionInfo.class), null);
        FragmentCreator creator4 = (FragmentCreator) CoroutineUtils.getScope(this)
                .get(Reflection.kotlinClass(FragmentCreator.class), null, null);
        titleDelegate = ((FragmentFactory) creator4).createPageFragment(this,
                Reflection.kotlinClass(String.class));
        bindingDelegate = PreferenceFactory.viewBinding(this);
    }

    /**
     * Single-action form: it repeats the setup of the no-argument constructor, then stores the
     * given action and selection. It never writes the action set or the title.
     */
    public ActionDialog(ActionItem action, SelectionInfo selectionInfo) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(selectionInfo, "selectionInfo");
        actionLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceProvider5(this, 3));
        selectionInfoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceProvider5(this, 4));
        Function0 function0 = new ServiceProvider5(this, 5);
        contractLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                function0);
        ActivityResultContract2 contract = (ActivityResultContract2) ((kotlin.Lazy) contractLazy).getValue();
        ActivityResultLauncher launcher = registerForActivityResult(contract,
                new ForwardingCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        pickerLauncher = launcher;
        ActivityResultLauncher launcher2 = registerForActivityResult(
                new TypedResultContract(6),
                new ForwardingCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(launcher2, "registerForActivityResult(...)");
        intentLauncher = launcher2;
        BaseAction defaultAction = ActionItemCompanion.create(0);
        FragmentCreator creator = (FragmentCreator) CoroutineUtils.getScope(this)
                .get(Reflection.kotlinClass(FragmentCreator.class), null, null);
        actionDelegate = ((FragmentFactory) creator).createBinder(this,
                Reflection.kotlinClass(ActionItem.class), defaultAction);
        FragmentCreator creator2 = (FragmentCreator) CoroutineUtils.getScope(this)
                .get(Reflection.kotlinClass(FragmentCreator.class), null, null);
        actionSetDelegate = ((FragmentFactory) creator2).createPageFragment(this,
                Reflection.kotlinClass(FileParams.class));
        FragmentCreator creator3 = (FragmentCreator) CoroutineUtils.getScope(this)
                .get(Reflection.kotlinClass(FragmentCreator.class), null, null);
        selectionInfoDelegate = ((FragmentFactory) creator3).createBinder(this,
                Reflection.kotlinClass(SelectionInfo.class), null);
        FragmentCreator creator4 = (FragmentCreator) CoroutineUtils.getScope(this)
                .get(Reflection.kotlinClass(FragmentCreator.class), null, null);
        titleDelegate = ((FragmentFactory) creator4).createPageFragment(this,
                Reflection.kotlinClass(String.class));
        bindingDelegate = PreferenceFactory.viewBinding(this);

        // These stores must come after the delegates above exist, and the index into properties
        // tells each delegate which property it is recording.
        KProperty[] fragmentProperties = properties;
        ArgumentProperty actionHolder = actionDelegate;
        actionHolder.setValue(this, fragmentProperties[0], action);
        ArgumentProperty selectionHolder = selectionInfoDelegate;
        selectionHolder.setValue(this, fragmentProperties[2], selectionInfo);
    }

    /**
     * Action-set form: it stores the set, the selection and the title but never writes the action.
     * Because the set is non-null, a chosen action is handed to a background task instead of being
     * sent out as a bundle.
     */
    public ActionDialog(FileParams actionSet, SelectionInfo selectionInfo, String title) {
        this.actionLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceProvider5(this, 6));
        this.selectionInfoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceProvider5(this, 7));
        this.contractLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceProvider5(this, 8));
        ActivityResultContract2 contract = (ActivityResultContract2) ((kotlin.Lazy) this.contractLazy).getValue();
        ActivityResultLauncher launcher = this.registerForActivityResult(contract,
                new ForwardingCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.pickerLauncher = launcher;
        ActivityResultLauncher launcher2 = this.registerForActivityResult(
                new TypedResultContract(6),
                new ForwardingCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(launcher2, "registerForActivityResult(...)");
        this.intentLauncher = launcher2;
        BaseAction defaultAction = ActionItemCompanion.create(0);
        FragmentCreator creator = (FragmentCreator) CoroutineUtils.getScope(this)
                .get(Reflection.kotlinClass(FragmentCreator.class), null, null);
        this.actionDelegate = ((FragmentFactory) creator).createBinder(this,
                Reflection.kotlinClass(ActionItem.class), defaultAction);
        FragmentCreator creator2 = (FragmentCreator) CoroutineUtils.getScope(this)
                .get(Reflection.kotlinClass(FragmentCreator.class), null, null);
        this.actionSetDelegate = ((FragmentFactory) creator2).createPageFragment(this,
                Reflection.kotlinClass(FileParams.class));
        FragmentCreator creator3 = (FragmentCreator) CoroutineUtils.getScope(this)
                .get(Reflection.kotlinClass(FragmentCreator.class), null, null);
        this.selectionInfoDelegate = ((FragmentFactory) creator3).createBinder(this,
                Reflection.kotlinClass(SelectionInfo.class), null);
        FragmentCreator creator4 = (FragmentCreator) CoroutineUtils.getScope(this)
                .get(Reflection.kotlinClass(FragmentCreator.class), null, null);
        this.titleDelegate = ((FragmentFactory) creator4).createPageFragment(this,
                Reflection.kotlinClass(String.class));
        this.bindingDelegate = PreferenceFactory.viewBinding(this);

        KProperty[] fragmentProperties = properties;
        PropertyDelegate actionSetHolder = this.actionSetDelegate;
        actionSetHolder.setValue(this, fragmentProperties[1], actionSet);
        ArgumentProperty selectionInfoHolder = this.selectionInfoDelegate;
        selectionInfoHolder.setValue(this, fragmentProperties[2], selectionInfo);
        PropertyDelegate titleHolder = this.titleDelegate;
        // title may be null here, in which case onCreateDialog falls back to the resource title.
        titleHolder.setValue(this, fragmentProperties[3], title);
    }

    /**
     * Chooses among three layouts from the current action. A header shows only a fixed resource
     * title. A selectable action shows its icon, puts its title in the subtitle view and shows the
     * button. Any other action shows its icon and title, with no subtitle and no button. Each
     * branch sets all four views, because this runs again on the same views each time the action
     * changes.
     */
    public final void updateViews() {
        if (((BaseAction) getAction()).isHeader()) {
            DialogActionBinding viewBinding = this.getBinding();
            ((ImageView) viewBinding.content.icon).setVisibility(View.GONE);
            viewBinding = this.getBinding();
            ((ImageView) viewBinding.content.icon).setImageDrawable(null);
            viewBinding = this.getBinding();
            ((TextView) viewBinding.content.title).setText(this.getString(2131886411));
            viewBinding = this.getBinding();
            ((TextView) viewBinding.content.title).setVisibility(View.VISIBLE);
            viewBinding = this.getBinding();
            ((TextView) viewBinding.content.subtitle).setVisibility(View.GONE);
            viewBinding = this.getBinding();
            ((MaterialButton) viewBinding.content.button).setVisibility(View.GONE);
        } else {
            DialogActionBinding viewBinding = this.getBinding();
            ((ImageView) viewBinding.content.icon).setVisibility(View.VISIBLE);
            viewBinding = this.getBinding();
            ((ImageView) viewBinding.content.icon).setImageDrawable(this.getAction().getIcon(this.getResources()));
            // A selectable, non-header action uses the subtitle view for its title and shows the
            // button; the title view is hidden.
            if (((BaseAction) this.getAction()).isSelectable()) {
                viewBinding = this.getBinding();
                ((TextView) viewBinding.content.subtitle).setText(this.getAction().getTitle(this.getResources()));
                viewBinding = this.getBinding();
                ((TextView) viewBinding.content.subtitle).setVisibility(View.VISIBLE);
                viewBinding = this.getBinding();
                ((TextView) viewBinding.content.title).setVisibility(View.GONE);
                viewBinding = this.getBinding();
                ((MaterialButton) viewBinding.content.button).setVisibility(View.VISIBLE);
            } else {
                // Plain action: its title goes in the title view, and the subtitle and button are
                // hidden.
                viewBinding = this.getBinding();
                ((TextView) viewBinding.content.title).setText(this.getAction().getTitle(this.getResources()));
                viewBinding = this.getBinding();
                ((TextView) viewBinding.content.title).setVisibility(View.VISIBLE);
                viewBinding = this.getBinding();
                ((TextView) viewBinding.content.subtitle).setVisibility(View.GONE);
                viewBinding = this.getBinding();
                ((MaterialButton) viewBinding.content.button).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps the request's secondary callback for the next chosen action, then shows the primary
     * dialog on the child fragment manager. That way, its "ActionManager" result reaches the
     * listener registered in onCreate.
     */
    @Override
    public final void showDialog(TabManagerBridge request) {
        this.actionCallback = (BundleCallback) request.secondary;
        ((ActionDialog) request.primary).show(this.getChildFragmentManager(), null);
    }

    /**
     * Stores the callback before launching so that deliverResult finds it when the result comes
     * back. A second call before that result replaces the first callback.
     */
    @Override
    public final void dispatch(TabManagerBridge request) {
        this.resultCallback = (ActivityLauncher) request.secondary;
        Intent intent = (Intent) request.primary;
        ActivityResultLauncher intentLauncher2 = this.intentLauncher;
        intentLauncher2.launch(intent);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false, because the root view is handed to the
        // alert dialog as its custom view.
        View view = this.getLayoutInflater().inflate(2131493238, null, false);
        View view1 = ViewFinder.findViewById(view, 2131296844);
        // Fails at once, naming the missing view's resource, if the layout lacks the required
        // child.
        if (view1 == null) {
            String text = view.getResources().getResourceName(2131296844);
            throw new NullPointerException("Missing required view with ID: ".concat(text));
        }
        SharedStateHolder viewAccessibilityHolder = SharedStateHolder.bindViews(view1);
        DialogActionBinding binding =
                new DialogActionBinding(
                        (ConstraintLayout) view,
                        viewAccessibilityHolder);
        KProperty[] properties2 = properties;
        ViewBindingDelegate bindingAccessor = this.bindingDelegate;
        // The binding must be stored before getBinding is read further down for the dialog's
        // custom view.
        bindingAccessor.setValue(this, properties2[4], binding);
        // Starts SuspendActionTask kind 1 in this fragment's lifecycle scope; per the repository
        // field's comment, this kind loads the dialog's action.
        CoroutineLauncher.launch(
                LifecycleScopes.lifecycleScope(this),
                null,
                null,
                new SuspendActionTask(this, null, 1),
                3);
        Context context = this.requireContext();
        AlertDialogBuilder builder = DialogUtils.createBuilder(context, "requireContext(...)", context, 0);
        DialogParams controller = builder.params;
        KProperty title = properties2[3];
        PropertyDelegate titleDelegate = this.titleDelegate;
        // A null title falls back to the resource title; otherwise the stored title is read again
        // and set on the dialog parameters.
        if ((String) titleDelegate.getValue(this, title) != null) {
            controller.title = (String) titleDelegate.getValue(this, properties2[3]);
        } else {
            builder.setTitleFromResource(2131886970);
        }

        controller.customView = this.getBinding().root;
        // The only button is a neutral one labelled with the platform's OK string, with no click
        // listener.
        builder.setNeutralButtonFromResource(android.R.string.ok, null);
        Dialog dialog = builder.create();
        Window window = dialog.getWindow();
        // getWindow can return null, and getDecorView is checked as well before the decor view is
        // set up.
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                DialogUtils.setupDecorView(decorView);
            }
        }

        return dialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the child manager with this fragment as the lifecycle owner, so
        // "ActionManager" results from nested dialogs shown by showDialog are delivered only while
        // this fragment is at least started.
        this.getChildFragmentManager().setFragmentResultListener("ActionManager", this, new ForwardingCallback(this, 2));
    }

    /**
     * Reads through the action delegate with properties[0]; if no action was stored, this is
     * whatever the delegate returns, created with the default from ActionItemCompanion.create(0).
     */
    public final Action getAction() {
        KProperty property = properties[0];
        return (Action) this.actionDelegate.getValue(this, property);
    }

    /**
     * Returns null unless the delegate holds a set, and that null is what makes a chosen action go
     * out as a bundle.
     */
    public final FileParams getActionSet() {
        KProperty property = properties[1];
        return (FileParams) this.actionSetDelegate.getValue(this, property);
    }

    public final DialogActionBinding getBinding() {
        KProperty property = properties[4];
        return (DialogActionBinding) this.bindingDelegate.getValue(this, property);
    }

    /**
     * A null result is ignored, so the stored action and the views stay as they were.
     */
    public static void handleActionResult(ActionDialog dialog, BundleHolder result) {
        if (result == null) {
            return;
        }

        Action actionItem = result.session;
        ArgumentProperty holder1 = dialog.actionDelegate;
        // The result's session replaces the stored action before the views are redrawn, so
        // updateViews shows the new action.
        holder1.setValue(dialog, properties[0], actionItem);
        dialog.updateViews();
        FileParams toolbarButton = dialog.getActionSet();
        // When a set is present, ActionSetTask runs on DispatcherHolder.dispatcher and no bundle
        // is sent from here.
        if (toolbarButton != null) {
            CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(dialog),
                    DispatcherHolder.dispatcher,
                    null,
                    new ActionSetTask(dialog, toolbarButton, null, 0),
                    2);
        } else {
            // The action is read back through the delegate, so the bundle carries the value just
            // stored.
            Action action = dialog.getAction();
            Bundle bundle = new Bundle();
            bundle.putParcelable("ACTION", action);
            BundleCallback callback = dialog.actionCallback;
            if (callback != null) {
                callback.onBundleReceived(bundle);
                // Cleared after one delivery, so the callback fires at most once. Later results go
                // to the parent's fragment result "ActionManager".
                dialog.actionCallback = null;
            } else {
                dialog.getParentFragmentManager().setFragmentResult("ActionManager", bundle);
            }
        }
    }

    /**
     * Stores the given item in the action delegate, refreshes the views from it and forwards
     * it.
     */
    @Override
    public final void dispatch(Action actionItem) {
        Intrinsics.checkNotNullParameter(actionItem, "action");
        this.actionDelegate.setValue(this, properties[0], actionItem);
        this.updateViews();
        FileParams toolbarButton = this.getActionSet();
        // With a set present, this path hands both the set and the new item to BrowserTaskLambda3
        // on DispatcherHolder.dispatcher.
        if (toolbarButton != null) {
            CoroutineLauncher.launch(
                    LifecycleScopes.lifecycleScope(this),
                    DispatcherHolder.dispatcher,
                    null,
                    new BrowserTaskLambda3(this, toolbarButton, actionItem, null, 0),
                    2);
        } else {
            // Same one-shot callback rule as in handleActionResult: the callback is used once,
            // then cleared, and the parent's "ActionManager" fragment result is used when it is absent.
            Bundle bundle = new Bundle();
            bundle.putParcelable("ACTION", actionItem);
            BundleCallback callback = this.actionCallback;
            if (callback != null) {
                callback.onBundleReceived(bundle);
                this.actionCallback = null;
            } else {
                this.getParentFragmentManager().setFragmentResult("ActionManager", bundle);
            }
        }
    }

    /**
     * Passes the result's data and code to the stored callback, then clears the callback even when
     * it was already null. A result with no waiting caller is dropped, and a later result cannot
     * reach an old callback.
     */
    public static void deliverResult(ActionDialog dialog, ActivityResult2 result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ActivityLauncher callback = dialog.resultCallback;
        if (callback != null) {
            int resultCode = result.resultCode;
            callback.launch(result.data, resultCode);
        }
        dialog.resultCallback = null;
    }
}
