/*
 * Edits one SwipeAction's six slots (press, long press, up, down, left, right) as a scrolling list
 * of rows and hands the edited value back after each change. onCreateView builds the binding, and
 * bindAllRows draws every row from the current SwipeAction. applyResult$lambda$7 takes a result
 * holder, stores its action in the slot named by the holder's position, redraws the rows and calls
 * publishResult. publishResult sends the value to a background task when an action set was
 * supplied, and otherwise to the listener. The four delegated properties share the
 * $$delegatedProperties array: index 0 is the listener, 1 the action set, 2 the swipe action and 3
 * the binding.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.prideto.berrybrowser.actions_impl.ui.activity.SwipeActionActivity;
import kotlin.jvm.internal.ClassReference;

public final class SwipeActionFragment extends Fragment implements ActionListener {
    public static final KProperty[] $$delegatedProperties = {new ListenerPropertyRef(SwipeActionFragment.class, "listener", "getListener()Ljp/example/berrybrowser/actions_impl/ui/fragment/SwipeActionFragment$Listener;", 0), new BindingProperty(SwipeActionFragment.class, "actionSet", "getActionSet()Ljp/example/berrybrowser/action/ActionSet;"), new BindingProperty(SwipeActionFragment.class, "swipeAction", "getSwipeAction()Ljp/example/berrybrowser/actions_impl/model/SwipeActionImpl;"), new BindingProperty(SwipeActionFragment.class, "binding", "getBinding()Ljp/example/berrybrowser/actions_impl/databinding/FragmentSwipeActionBinding;")};
    public final ViewBindingDelegate binding$delegate;
    /**
     * Set by dispatch(ComponentHolder3) just before the dialog that came with it is shown on the
     * child fragment manager.
     */
    public ActionCallback dialogCallback;
    public final PropertyDelegate listener$delegate;
    /** The listener delegate and the property array under the names ActionCallback2 reads. */
    public final PropertyDelegate listenerDelegate;
    public static final KProperty[] delegates = $$delegatedProperties;
    public final PropertyDelegate actionSet$delegate;
    public final ArgumentProperty swipeAction$delegate;
    /**
     * Launched by onActionResult with the holder's intent; it is registered with a MultiContract
     * of kind 6, and its results go to ResultListener kind 0.
     */
    public final ActivityResultLauncher pickActionLauncher;
    /**
     * Uses the contract produced by the third lazy value, which each constructor forces at once;
     * its results go to ResultListener kind 1.
     */
    public final ActivityResultLauncher contentLauncher;
    /**
     * Stored by onActionResult right before pickActionLauncher is launched.
     */
    public ActivityLauncher2 pendingAction;
    public final LazyValue swipeViewModel$delegate;

    public final LazyValue actionSetViewModel$delegate;
    /**
     * The fragment framework uses the no-argument form when it re-instantiates a fragment; this
     * form stores neither a swipe action nor an action set. Both launchers are registered in the
     * constructor because registerForActivityResult must be called before the fragment reaches the
     * created state, and a later call throws. Each constructor passes its own SwipeActionProvider
     * kinds, 0 to 2 here.
     */
    public SwipeActionFragment() {
        actionSetViewModel$delegate = ViewUtils.createDataStoreDelegate(1, new SwipeActionProvider(this, (byte) 0));
        swipeViewModel$delegate = ViewUtils.createDataStoreDelegate(1, new SwipeActionProvider(this, (byte) 1));
        LazyValue contractLazy = ViewUtils.createDataStoreDelegate(1, new SwipeActionProvider(this, (byte) 2));
        pickActionLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 6), new ResultListener(this, (byte) 0));
        // getValue forces the lazy contract now, because the contract must exist when the launcher
        // is registered.
        contentLauncher = (ActivityResultLauncher) registerForActivityResult((ActivityResultContract2) contractLazy.getValue(), new ResultListener(this, (byte) 1));
        Callback2 listenerCallback = (Callback2) ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference listenerClass = ReflectionHelper.createClass(SwipeActionListener.class);
        listener$delegate = new PropertyDelegate(this, listenerClass, (byte) 0);
        listenerDelegate = listener$delegate;
        Callback2 actionSetCallback = (Callback2) ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference actionSetClass = ReflectionHelper.createClass(FileParams.class);
        actionSet$delegate = new PropertyDelegate(this, actionSetClass, (byte) 1);
        SwipeAction defaultSwipeAction = new SwipeAction(null, null, 255);
        Callback2 swipeActionCallback = (Callback2) ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference swipeActionClass = ReflectionHelper.createClass(SwipeAction.class);
        swipeAction$delegate = new ArgumentProperty(this, swipeActionClass, defaultSwipeAction, (byte) 1);
        // The binding itself is assigned later, in onCreateView.
        binding$delegate = PreferenceFactory.create(this);
    }

    /**
     * Does the same setup as the no-argument constructor with provider kinds 3 to 5, then stores
     * swipeAction as the value to edit.
     */
    public SwipeActionFragment(SwipeAction swipeAction) {
        actionSetViewModel$delegate = ViewUtils.createDataStoreDelegate(1, new SwipeActionProvider(this, (byte) 3));
        swipeViewModel$delegate = ViewUtils.createDataStoreDelegate(1, new SwipeActionProvider(this, (byte) 4));
        LazyValue contractLazy = ViewUtils.createDataStoreDelegate(1, new SwipeActionProvider(this, (byte) 5));
        pickActionLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 6), new ResultListener(this, (byte) 0));
        contentLauncher = (ActivityResultLauncher) registerForActivityResult((ActivityResultContract2) contractLazy.getValue(), new ResultListener(this, (byte) 1));
        Callback2 listenerCallback = (Callback2) ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference listenerClass = ReflectionHelper.createClass(SwipeActionListener.class);
        listener$delegate = new PropertyDelegate(this, listenerClass, (byte) 0);
        listenerDelegate = listener$delegate;
        Callback2 actionSetCallback = (Callback2) ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference actionSetClass = ReflectionHelper.createClass(FileParams.class);
        actionSet$delegate = new PropertyDelegate(this, actionSetClass, (byte) 1);
        SwipeAction defaultSwipeAction = new SwipeAction(null, null, 255);
        Callback2 swipeActionCallback = (Callback2) ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference swipeActionClass = ReflectionHelper.createClass(SwipeAction.class);
        swipeAction$delegate = new ArgumentProperty(this, swipeActionClass, defaultSwipeAction, (byte) 1);
        binding$delegate = PreferenceFactory.create(this);
        // Must run after swipeAction$delegate is assigned above; index 2 names the swipe-action
        // property.
        swipeAction$delegate.setValue(this, $$delegatedProperties[2], swipeAction);
    }

    /**
     * Does the same setup with provider kinds 6 to 8, then stores an action set. While an action
     * set is stored, publishResult hands results to a background task instead of the listener.
     */
    public SwipeActionFragment(FileParams fileParams) {
        actionSetViewModel$delegate = ViewUtils.createDataStoreDelegate(1, new SwipeActionProvider(this, (byte) 6));
        swipeViewModel$delegate = ViewUtils.createDataStoreDelegate(1, new SwipeActionProvider(this, (byte) 7));
        LazyValue contractLazy = ViewUtils.createDataStoreDelegate(1, new SwipeActionProvider(this, (byte) 8));
        pickActionLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 6), new ResultListener(this, (byte) 0));
        contentLauncher = (ActivityResultLauncher) registerForActivityResult((ActivityResultContract2) contractLazy.getValue(), new ResultListener(this, (byte) 1));
        Callback2 listenerCallback = (Callback2) ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference listenerClass = ReflectionHelper.createClass(SwipeActionListener.class);
        listener$delegate = new PropertyDelegate(this, listenerClass, (byte) 0);
        listenerDelegate = listener$delegate;
        Callback2 actionSetCallback = (Callback2) ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference actionSetClass = ReflectionHelper.createClass(FileParams.class);
        actionSet$delegate = new PropertyDelegate(this, actionSetClass, (byte) 1);
        SwipeAction defaultSwipeAction = new SwipeAction(null, null, 255);
        Callback2 swipeActionCallback = (Callback2) ViewUtils.getScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference swipeActionClass = ReflectionHelper.createClass(SwipeAction.class);
        swipeAction$delegate = new ArgumentProperty(this, swipeActionClass, defaultSwipeAction, (byte) 1);
        binding$delegate = PreferenceFactory.create(this);
        actionSet$delegate.setValue(this, $$delegatedProperties[1], fileParams);
    }
    /**
     * Maps a slot index to its SwipeAction field: 0 press, 1 longPress, 2 up, 3 down, 4 left, 5
     * right. Any other index goes to Failures.indexOutOfBounds.
     */
    public final Action getActionAt(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                return getSwipeAction().right;
                            }
                            Failures.indexOutOfBounds();
                            return null;
                        }
                        return getSwipeAction().left;
                    }
                    return getSwipeAction().down;
                }
                return getSwipeAction().up;
            }
            return getSwipeAction().longPress;
        }
        return getSwipeAction().press;
    }
    /**
     * Does nothing when the holder or its args bundle is null. Bundle.getInt returns 0 for a
     * missing key, so a result without a position updates the press slot. Position 3, for example,
     * writes bundleHolder.session into down, then redraws all six rows and publishes the value. An
     * out-of-range position stops at Failures.indexOutOfBounds, with no redraw or publish.
     */
    public static final void applyResult$lambda$7(SwipeActionFragment swipeActionFragment, BundleHolder bundleHolder) {
        int data;
        BaseBundle secondary;
        if (bundleHolder != null && (secondary = bundleHolder.args) != null) {
            data = secondary.getInt("SwipeActionFragment.extra.POSITION");
            Action primary = bundleHolder.session;
            if (data != 0) {
                if (data != 1) {
                    if (data != 2) {
                        if (data != 3) {
                            if (data != 4) {
                                if (data != 5) {
                                    Failures.indexOutOfBounds();
                                    return;
                                } else {
                                    swipeActionFragment.getSwipeAction().right = primary;
                                }
                            } else {
                                swipeActionFragment.getSwipeAction().left = primary;
                            }
                        } else {
                            swipeActionFragment.getSwipeAction().down = primary;
                        }
                    } else {
                        swipeActionFragment.getSwipeAction().up = primary;
                    }
                } else {
                    swipeActionFragment.getSwipeAction().longPress = primary;
                }
            } else {
                swipeActionFragment.getSwipeAction().press = primary;
            }
            // bindAllRows reads its rows from getBinding, whose value is set in onCreateView.
            swipeActionFragment.bindAllRows();
            swipeActionFragment.publishResult();
        }
    }
    /**
     * Returns the binding held in binding$delegate under index 3; onCreateView assigns it.
     */
    public final SwipeActionBinding getBinding() {
        return (SwipeActionBinding) this.binding$delegate.getValue(this, $$delegatedProperties[3]);
    }
    /**
     * Returns the swipe action being edited, read through index 2. Every slot read in getActionAt
     * and every slot write in applyResult$lambda$7 goes through this getter.
     */
    public final SwipeAction getSwipeAction() {
        return (SwipeAction) this.swipeAction$delegate.getValue(this, $$delegatedProperties[2]);
    }
    /** The action set and the swipe action, and the rows' redraw, under the names the picker's result (ActionCallback2 kind 8) calls. */
    public final FileParams getActionSet2() {
        return (FileParams) this.actionSet$delegate.getValue(this, $$delegatedProperties[1]);
    }
    public final SwipeAction getSwipeAction2() {
        return getSwipeAction();
    }
    public final void refreshActions() {
        bindAllRows();
    }
    /**
     * An action set takes priority. When one is stored, a FragmentCoroutineTask of kind 2 that
     * carries it is started on the IO dispatcher in the lifecycle scope, and the listener is not
     * called. With no action set and no listener, nothing happens.
     */
    public final void publishResult() {
        FileParams value = (FileParams) this.actionSet$delegate.getValue(this, $$delegatedProperties[1]);
        if (value != null) {
            Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), Dispatchers2.IO, 0, new FragmentCoroutineTask(this, value, null, (byte) 2), 2);
            return;
        }
        SwipeActionListener swipeActionListener = (SwipeActionListener) this.listener$delegate.getValue(this, $$delegatedProperties[0]);
        if (swipeActionListener != null) {
            SwipeAction swipeAction = getSwipeAction();
            // The action_settings screen takes it back through its own method.
            if (swipeActionListener instanceof SwipeActionCallback) {
                ((SwipeActionCallback) swipeActionListener).returnSwipeAction(swipeAction);
                return;
            }
            // A listener that is not a SwipeActionCallback must be a SwipeActionActivity;
            // otherwise this cast throws ClassCastException.
            SwipeActionActivity activity = (SwipeActionActivity) swipeActionListener;
            Bundle resultData = (Bundle) activity.data.getValue();
            Intent intent = new Intent();
            intent.putExtra("SwipeActionActivityContract.extra.ACTION", swipeAction);
            intent.putExtra("SwipeActionActivityContract.extra.DATA", resultData);
            // -1 is Activity.RESULT_OK. The intent carries the swipe action and the activity's own
            // data bundle under the contract's extra keys. setResult only records the result; it
            // does not finish the activity.
            activity.setResult(-1, intent);
        }
    }
    /**
     * Wires the row for slot i. Card clicks use RowClickListener kind 0 and button clicks use kind
     * 1, while a long press on the card goes to ContextLongClickListener; all three carry the same
     * index.
     */
    public final void bindListeners(ActionViews actionViews, int i) {
        MaterialCardView card = (MaterialCardView) actionViews.card;
        card.setOnClickListener(new RowClickListener(this, i, (byte) 0));
        card.setOnLongClickListener(new ContextLongClickListener(i, 1, this));
        ((MaterialButton) actionViews.button).setOnClickListener(new RowClickListener(this, i, (byte) 1));
    }
    /**
     * Draws slot i from getActionAt(i). A default action hides the icon and the button (8 is
     * View.GONE) and shows a fixed string resource as its title. Otherwise the icon and title come
     * from the action, and the button is shown only when isButtonVisible is true. The disabled
     * state is applied afterwards, on top of either case.
     */
    public final void bindRow(ActionViews actionViews, int i) {
        float f2;
        MaterialButton button = (MaterialButton) actionViews.button;
        TextView title = (TextView) actionViews.title;
        Action action = (Action) getActionAt(i);
        ImageView icon = (ImageView) actionViews.icon;
        if (action.isDefault()) {
            icon.setVisibility(8);
            icon.setImageDrawable(null);
            title.setText(getString(2131886423));
            button.setVisibility(8);
        } else {
            icon.setVisibility(0);
            icon.setImageDrawable(action.getIcon(getResources()));
            title.setText(action.getTitle(getResources()));
            button.setVisibility(action.isButtonVisible() ? 0 : 8);
        }
        // A disabled action dims the icon and the button to half opacity and disables the title
        // and subtitle text; the row stays visible.
        if (action.isDisabled()) {
            f2 = 0.5f;
        } else {
            f2 = 1f;
        }
        icon.setAlpha(f2);
        title.setEnabled(!action.isDisabled());
        ((TextView) actionViews.subtitle).setEnabled(!action.isDisabled());
        button.setAlpha(action.isDisabled() ? 0.5f : 1f);
    }
    /**
     * Row order matches getActionAt: pressRow is 0, longPressRow 1, upRow 2, downRow 3, leftRow 4
     * and rightRow 5.
     */
    public final void bindAllRows() {
        bindRow(getBinding().pressRow, 0);
        bindRow(getBinding().longPressRow, 1);
        bindRow(getBinding().upRow, 2);
        bindRow(getBinding().downRow, 3);
        bindRow(getBinding().leftRow, 4);
        bindRow(getBinding().rightRow, 5);
    }
    @Override
    public final void dispatch(Action actionData) {
        bindAllRows();
        publishResult();
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getChildFragmentManager().setFragmentResultListener("ActionManager", this, new ResultListener(this, (byte) 2));
    }
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        final View inflate = getLayoutInflater().inflate(2131493340, null, false);
        int result2 = 2131296564;
        if ((ConstraintLayout) ViewFinder.find(inflate, 2131296564) != null) {
            result2 = 2131297350;
            View longPressView = ViewFinder.find(inflate, 2131297350);
            if (longPressView != null) {
                ActionViews longPressRow = ActionViews.bind(longPressView);
                result2 = 2131297351;
                View pressView = ViewFinder.find(inflate, 2131297351);
                if (pressView != null) {
                    ActionViews pressRow = ActionViews.bind(pressView);
                    result2 = 2131297352;
                    View downView = ViewFinder.find(inflate, 2131297352);
                    if (downView != null) {
                        ActionViews downRow = ActionViews.bind(downView);
                        result2 = 2131297353;
                        View leftView = ViewFinder.find(inflate, 2131297353);
                        if (leftView != null) {
                            ActionViews leftRow = ActionViews.bind(leftView);
                            result2 = 2131297354;
                            View rightView = ViewFinder.find(inflate, 2131297354);
                            if (rightView != null) {
                                ActionViews rightRow = ActionViews.bind(rightView);
                                result2 = 2131297355;
                                View upView = ViewFinder.find(inflate, 2131297355);
                                if (upView != null) {
                                    ActionViews upRow = ActionViews.bind(upView);
                                    // The inflated root is itself the scroll view, and the binding
                                    // receives it both as its root and as its scrollView field.
                                    ScrollView scrollView = (ScrollView) inflate;
                                    result2 = 2131297826;
                                    if ((TextView) ViewFinder.find(inflate, 2131297826) != null) {
                                        result2 = 2131297827;
                                        if ((TextView) ViewFinder.find(inflate, 2131297827) != null) {
                                            result2 = 2131297828;
                                            if ((TextView) ViewFinder.find(inflate, 2131297828) != null) {
                                                result2 = 2131297829;
                                                if ((TextView) ViewFinder.find(inflate, 2131297829) != null) {
                                                    result2 = 2131297830;
                                                    if ((TextView) ViewFinder.find(inflate, 2131297830) != null) {
                                                        result2 = 2131297831;
                                                        if ((TextView) ViewFinder.find(inflate, 2131297831) != null) {
                                                            // Arguments follow the binding constructor's order,
                                                            // so the view found at the first row id becomes
                                                            // longPressRow and the view at the second becomes
                                                            // pressRow.
                                                            SwipeActionBinding swipeActionBinding = new SwipeActionBinding(scrollView, longPressRow, pressRow, downRow, leftRow, rightRow, upRow, scrollView);
                                                            this.binding$delegate.binding = swipeActionBinding;
                                                            return getBinding().root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; result2 then still holds the id that failed.
        ErrorUtils.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(result2)));
        return null;
    }
    @Override
    public final void onActionResult(ComponentHolder3 componentHolder) {
        this.pendingAction = (ActivityLauncher2) componentHolder.secondary;
        Intent intent = (Intent) componentHolder.primary;
        this.pickActionLauncher.launch(intent);
    }
    @Override
    public final void dispatch(ComponentHolder3 componentHolder) {
        this.dialogCallback = (ActionCallback) componentHolder.secondary;
        ((ActionDialogFragment) componentHolder.primary).show(getChildFragmentManager(), null);
    }
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ScrollView scroll = getBinding().scrollView;
        ReportSubmitHandler listener = new ReportSubmitHandler((byte) 20);
        ViewCompat.setOnApplyWindowInsetsListener(scroll, listener);
        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(this), null, 0, new FragmentCoroutineTask((byte) 1, null, this), 3);
    }
}
