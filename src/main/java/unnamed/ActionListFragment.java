/*
 * Shows an editable list of actions in a RecyclerView and passes every change back to whoever
 * supplied the list. The list is either given to a constructor or, when a FileParams action set is
 * given instead, onViewCreated starts a DataStoreTransform coroutine for that set. Item clicks
 * launch navLauncher with the item's position. Results handed to deliverResult go through
 * applyResult, which appends or replaces an entry, notifies the adapter and calls
 * sendResultToActivity. The adapter, touch helper and toggle helper are created in the view
 * callbacks, so methods that use them need the view to exist first.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

import org.koin.core.scope.Scope;
import kotlin.reflect.KClass;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import jp.prideto.berrybrowser.actions_impl.ui.activity.ActionListActivity;
import kotlin.reflect.KProperty;
import androidx.core.view.MenuProvider;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.view.menu.MenuBuilder;
import org.koin.core.scope.Scope;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.ItemTouchHelper;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

/**
 * Acts as its own menu provider for the host activity and as the listener for item clicks, for the
 * intent hand-off in onActionResult and for the two dispatch overloads.
 */
public final class ActionListFragment extends Fragment implements MenuProvider, ActionListener, ItemActionListener {
    /**
     * Property keys the delegates are read and written with, by index: 0 the activity reference
     * (named listener), 1 the action set, 2 the action list, 3 the selection info, 4 the
     * show-dialog flag, 5 the view binding. Every getter and setter here indexes this array, so
     * its order must stay as they assume.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(ActionListFragment.class, "listener",
            "getListener()Ljp/sampledev/berrybrowser/actions_impl/ui/fragment/ActionListFragment$Listener;", 0),
            new MutablePropertyReference1Impl(ActionListFragment.class, "actionSet", "getActionSet()Ljp/sampledev/berrybrowser/action/ActionSet;", 0),
            new MutablePropertyReference1Impl(ActionListFragment.class, "actionList", "getActionList()Ljp/sampledev/berrybrowser/actions_impl/model/ActionList;", 0),
            new MutablePropertyReference1Impl(ActionListFragment.class, "selectionInfo", "getSelectionInfo()Ljp/sampledev/berrybrowser/action/SelectionInfo;", 0),
            new MutablePropertyReference1Impl(ActionListFragment.class, "showDialog", "getShowDialog()Ljava/lang/Boolean;", 0),
            new MutablePropertyReference1Impl(ActionListFragment.class, "binding",
            "getBinding()Ljp/sampledev/berrybrowser/actions_impl/databinding/FragmentActionListBinding;", 0)};
    /**
     * Holds the edited action list; the list-form constructors write it, the set forms leave it at
     * its empty default.
     */
    public final ArgumentProperty actionListDelegate;
    public final PropertyDelegate actionSetDelegate;
    public final ViewBindingDelegate bindingDelegate;
    /**
     * Created in onViewCreated over the action list; each use checks it and throws through
     * ErrorUtils when the view has not been created yet.
     */
    public TypedItemAdapter adapter;
    /**
     * Read with PROPERTIES[0]; when non-null it is the last fallback target of
     * sendResultToActivity and gets the result intent when the dialog flag is toggled.
     */
    public final PropertyDelegate activityRef;
    /**
     * activityLauncher and actionCallback come from the ComponentHolder3 given to onActionResult
     * and dispatch; this class only stores them.
     */
    public ActivityLauncher2 activityLauncher;
    public ActionCallback actionCallback;
    /**
     * pendingResult keeps a result deliverResult chose not to apply; resultPending set to true
     * makes deliverResult apply results at once even with an action set.
     */
    public BundleHolder pendingResult;
    public boolean resultPending;
    /**
     * The toast last shown by the selection toggle; it is cancelled on the next toggle, so a new
     * message replaces the old one rather than queuing behind it.
     */
    public Toast toast;
    /**
     * Created in onCreateView and saved in onSaveInstanceState; its enabled flag marks selection
     * mode, during which the long-press menu is not shown.
     */
    public ToggleMenuItemHelper toggleMenuItemHelper;
    /**
     * Attached in onViewCreated and detached in onDestroyView.
     */
    public ItemTouchHelper touchHelper;
    /**
     * Starts the intent passed to onActionResult; its result goes to FragmentCallback mode 0.
     */
    public final ActivityResultLauncher selectActionLauncher;
    /**
     * Selection info sent with every item-click navigation; defaults to SelectionInfo(0).
     */
    public final ArgumentProperty selectionInfoDelegate;
    /**
     * Launches a NavEvent for a clicked item through the contract the lazily created provider
     * returns; its result goes to FragmentCallback mode 1.
     */
    public final ActivityResultLauncher navLauncher;
    /**
     * Nullable flag: null hides the checkable menu item, a value shows it with that checked state
     * and is sent back in the result intent.
     */
    public final PropertyDelegate showDialogDelegate;
    /**
     * Lazy values from DependencyProvider5; each constructor passes its own mode numbers.
     */
    public final LazyValue actionViewModelLazy;
    public final LazyValue actionSetViewModelLazy;
    /** The action editor (Koin's EditDialogHandler, EditDialogPresenter) under the name ClickHandler2's edit path reads. */
    public final kotlin.Lazy primaryModel = org.koin.java.KoinJavaComponent.inject(EditDialogHandler.class);
    /** The same editor under the name MenuItemClickListener's rename reads. */
    public final kotlin.Lazy editDialogPresenter = primaryModel;
    /** The action store SuspendActionTask kind 2 saves the edited list through (Koin's ActionRepository, as ActionDialog's). */
    public final kotlin.Lazy actionRepositoryLazy = org.koin.java.KoinJavaComponent.inject(ActionRepository.class);

    /** The edited list as the adapter holds it (SuspendActionTask kind 2 saves a copy of it). */
    public final List getItems() {
        return this.adapter.data;
    }

    /** action_settings ActionListActivity's set form: the set with the default (no extra) actions. */
    public ActionListFragment(FileParams store) {
        this(store, new SelectionInfo(0));
    }

    /** action_settings ActionListActivity's list form, with no dialog flag. */
    public ActionListFragment(ActionList actionList, SelectionInfo selectionInfo) {
        this(actionList, selectionInfo, null);
    }

    /**
     * Set form with an explicit SelectionInfo: the action list stays at its empty default,
     * onViewCreated starts the action-set coroutine, and the dialog flag is not written.
     */
    public ActionListFragment(FileParams store, SelectionInfo selectionInfo) {
        // Each constructor gives DependencyProvider5 its own modes: 6, 7 and 8 here, 3 to 5 in the
        // list form, 0 to 2 in the no-argument form.
        actionViewModelLazy = FragmentUtils.createDataStoreDelegate(1, new DependencyProvider5(this, 6));
        actionSetViewModelLazy = FragmentUtils.createDataStoreDelegate(1, new DependencyProvider5(this, 7));
        LazyValue contractLazy = FragmentUtils.createDataStoreDelegate(1, new DependencyProvider5(this, 8));

        // Launchers are registered in the constructor because AndroidX requires
        // registerForActivityResult before the fragment is created; registering once it is past
        // creation throws.
        selectActionLauncher = (ActivityResultLauncher) registerForActivityResult(
                new MultiContract((byte) 6),
                new FragmentCallback(this, (byte) 0));
        // contractLazy is read here at construction, so its provider runs at once rather than on
        // first use.
        navLauncher = (ActivityResultLauncher) registerForActivityResult(
                (ActivityResultContract2) contractLazy.getValue(),
                new FragmentCallback(this, (byte) 1));

        Scope koinScope = FragmentUtils.getKoinScope(this);
        KClass scopeKey = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore = (Callback2) koinScope.get(scopeKey, null, null);
        KClass refKey = KClassFactory.of(ActivityRefHolder.class);
        // Delegate mode 0 serves the activity reference; the other PropertyDelegate and
        // ArgumentProperty instances use mode 1.
        activityRef = new PropertyDelegate(this, refKey, (byte) 0);

        Scope koinScope2 = FragmentUtils.getKoinScope(this);
        KClass scopeKey2 = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore2 = (Callback2) koinScope2.get(scopeKey2, null, null);
        KClass typeKey = KClassFactory.of(FileParams.class);
        actionSetDelegate = new PropertyDelegate(this, typeKey, (byte) 1);

        ActionList defaultActionList = new ActionList();
        Scope koinScope3 = FragmentUtils.getKoinScope(this);
        KClass scopeKey3 = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore3 = (Callback2) koinScope3.get(scopeKey3, null, null);
        KClass listKey = KClassFactory.of(ActionList.class);
        // A fresh empty ActionList is passed as this delegate's default.
        actionListDelegate = new ArgumentProperty(this, listKey, defaultActionList, (byte) 1);

        SelectionInfo defaultNavState = new SelectionInfo(0);
        Scope koinScope4 = FragmentUtils.getKoinScope(this);
        KClass scopeKey4 = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore4 = (Callback2) koinScope4.get(scopeKey4, null, null);
        KClass navKey = KClassFactory.of(SelectionInfo.class);
        selectionInfoDelegate = new ArgumentProperty(this, navKey, defaultNavState, (byte) 1);

        Scope koinScope5 = FragmentUtils.getKoinScope(this);
        KClass scopeKey5 = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore5 = (Callback2) koinScope5.get(scopeKey5, null, null);
        KClass dialogKey = KClassFactory.of(Boolean.class);
        showDialogDelegate = new PropertyDelegate(this, dialogKey, (byte) 1);

        bindingDelegate = new ViewBindingDelegate(this);

        KProperty[] properties = PROPERTIES;
        // Writes use the same PROPERTIES entries the getters read; only the action set and
        // selection info are written in this form.
        actionSetDelegate.setValue(this, properties[1], store);
        selectionInfoDelegate.setValue(this, properties[3], selectionInfo);
    }

    /**
     * List form: the list is edited directly, with an optional dialog flag that, when non-null,
     * shows the checkable menu item and is returned in the result intent.
     */
    public ActionListFragment(ActionList actionList, SelectionInfo selectionInfo, Boolean showDialog) {
        actionViewModelLazy = FragmentUtils.createDataStoreDelegate(1, new DependencyProvider5(this, 3));
        actionSetViewModelLazy = FragmentUtils.createDataStoreDelegate(1, new DependencyProvider5(this, 4));
        LazyValue contractLazy = FragmentUtils.createDataStoreDelegate(1, new DependencyProvider5(this, 5));

        selectActionLauncher = (ActivityResultLauncher) registerForActivityResult(
                new MultiContract((byte) 6),
                new FragmentCallback(this, (byte) 0));
        navLauncher = (ActivityResultLauncher) registerForActivityResult(
                (ActivityResultContract2) contractLazy.getValue(),
                new FragmentCallback(this, (byte) 1));

        Scope koinScope = FragmentUtils.getKoinScope(this);
        KClass scopeKey = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore = (Callback2) koinScope.get(scopeKey, null, null);
        KClass refKey = KClassFactory.of(ActivityRefHolder.class);
        activityRef = new PropertyDelegate(this, refKey, (byte) 0);

        Scope koinScope2 = FragmentUtils.getKoinScope(this);
        KClass scopeKey2 = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore2 = (Callback2) koinScope2.get(scopeKey2, null, null);
        KClass typeKey = KClassFactory.of(FileParams.class);
        actionSetDelegate = new PropertyDelegate(this, typeKey, (byte) 1);

        ActionList defaultActionList = new ActionList();
        Scope koinScope3 = FragmentUtils.getKoinScope(this);
        KClass scopeKey3 = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore3 = (Callback2) koinScope3.get(scopeKey3, null, null);
        KClass listKey = KClassFactory.of(ActionList.class);
        actionListDelegate = new ArgumentProperty(this, listKey, defaultActionList, (byte) 1);

        SelectionInfo defaultNavState = new SelectionInfo(0);
        Scope koinScope4 = FragmentUtils.getKoinScope(this);
        KClass scopeKey4 = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore4 = (Callback2) koinScope4.get(scopeKey4, null, null);
        KClass navKey = KClassFactory.of(SelectionInfo.class);
        selectionInfoDelegate = new ArgumentProperty(this, navKey, defaultNavState, (byte) 1);

        Scope koinScope5 = FragmentUtils.getKoinScope(this);
        KClass scopeKey5 = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore5 = (Callback2) koinScope5.get(scopeKey5, null, null);
        KClass dialogKey = KClassFactory.of(Boolean.class);
        showDialogDelegate = new PropertyDelegate(this, dialogKey, (byte) 1);

        bindingDelegate = new ViewBindingDelegate(this);

        KProperty[] properties = PROPERTIES;
        // All three values are written; showDialog may be null, which keeps the checkable item
        // hidden.
        actionListDelegate.setValue(this, properties[2], actionList);
        selectionInfoDelegate.setValue(this, properties[3], selectionInfo);
        showDialogDelegate.setValue(this, properties[4], showDialog);
    }

    /**
     * The action_prefs ActionListActivity's form: the list read from its file, edited as a plain list;
     * each edit goes to that activity (an ActionListListener), which saves the file. Its extra actions
     * (array resources) are not this editor's SelectionInfo, which stays empty.
     */
    public ActionListFragment(ExtraActions extraActions, ActionList actionList) {
        this(actionList != null ? actionList : new ActionList(), new SelectionInfo(0), null);
    }

    /**
     * action/ui ActionListActivity's form: the list edited as a plain list, each edit going to that activity (a
     * {@link Listener}); the names it shows beside the ids are the picker's own, so the SelectionInfo stays empty.
     */
    public ActionListFragment(ActionList actionList, ActionNameArray actionNameArray) {
        this(actionList, new SelectionInfo(0), null);
    }

    /** action/ui ActionListActivity's listener: the list after each edit. */
    public interface Listener {
        void onUpdateActions(List<Action> actions);
    }

    /**
     * No-argument form, which the fragment manager uses when it re-creates the fragment; nothing
     * is written to the delegates here.
     */
    public ActionListFragment() {
        actionViewModelLazy = FragmentUtils.createDataStoreDelegate(1, new DependencyProvider5(this, 0));
        actionSetViewModelLazy = FragmentUtils.createDataStoreDelegate(1, new DependencyProvider5(this, 1));
        LazyValue contractLazy = FragmentUtils.createDataStoreDelegate(1, new DependencyProvider5(this, 2));

        selectActionLauncher = (ActivityResultLauncher) registerForActivityResult(
                new MultiContract((byte) 6),
                new FragmentCallback(this, (byte) 0));
        navLauncher = (ActivityResultLauncher) registerForActivityResult(
                (ActivityResultContract2) contractLazy.getValue(),
                new FragmentCallback(this, (byte) 1));

        Scope koinScope = FragmentUtils.getKoinScope(this);
        KClass scopeKey = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore = (Callback2) koinScope.get(scopeKey, null, null);
        KClass refKey = KClassFactory.of(ActivityRefHolder.class);
        activityRef = new PropertyDelegate(this, refKey, (byte) 0);

        Scope koinScope2 = FragmentUtils.getKoinScope(this);
        KClass scopeKey2 = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore2 = (Callback2) koinScope2.get(scopeKey2, null, null);
        KClass typeKey = KClassFactory.of(FileParams.class);
        actionSetDelegate = new PropertyDelegate(this, typeKey, (byte) 1);

        ActionList defaultActionList = new ActionList();
        Scope koinScope3 = FragmentUtils.getKoinScope(this);
        KClass scopeKey3 = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore3 = (Callback2) koinScope3.get(scopeKey3, null, null);
        KClass listKey = KClassFactory.of(ActionList.class);
        actionListDelegate = new ArgumentProperty(this, listKey, defaultActionList, (byte) 1);

        SelectionInfo defaultNavState = new SelectionInfo(0);
        Scope koinScope4 = FragmentUtils.getKoinScope(this);
        KClass scopeKey4 = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore4 = (Callback2) koinScope4.get(scopeKey4, null, null);
        KClass navKey = KClassFactory.of(SelectionInfo.class);
        selectionInfoDelegate = new ArgumentProperty(this, navKey, defaultNavState, (byte) 1);

        Scope koinScope5 = FragmentUtils.getKoinScope(this);
        KClass scopeKey5 = KClassFactory.of(Callback2.class);
        Callback2 viewModelStore5 = (Callback2) koinScope5.get(scopeKey5, null, null);
        KClass dialogKey = KClassFactory.of(Boolean.class);
        showDialogDelegate = new PropertyDelegate(this, dialogKey, (byte) 1);

        bindingDelegate = new ViewBindingDelegate(this);
    }

    // Applies the result now, or keeps it for later while the action set is in use and the flag is not set.
    public static final void deliverResult(ActionListFragment fragment, BundleHolder result) {
        if (result == null) {
            return;
        }
        // Example: with an action set and resultPending false, the result is only stored in
        // pendingResult and the screen does not change; with no action set it goes straight to
        // applyResult.
        if (fragment.getActionSet2() != null && !fragment.resultPending) {
            fragment.pendingResult = result;
            return;
        }
        fragment.applyResult(result);
    }

    public final ActionList getActionList2() {
        return (ActionList) actionListDelegate.getValue(this, PROPERTIES[2]);
    }

    /**
     * Null for the list forms; a non-null set selects the save path in sendResultToActivity and
     * keeps the confirm menu item hidden.
     */
    public final FileParams getActionSet2() {
        return (FileParams) actionSetDelegate.getValue(this, PROPERTIES[1]);
    }

    public final FragmentActionListBinding getBinding10() {
        return (FragmentActionListBinding) bindingDelegate.getValue(this, PROPERTIES[5]);
    }

    public final SelectionInfo getSelectionInfo() {
        return (SelectionInfo) selectionInfoDelegate.getValue(this, PROPERTIES[3]);
    }

    public final Boolean getShowDialog2() {
        return (Boolean) showDialogDelegate.getValue(this, PROPERTIES[4]);
    }

    /**
     * Applies one returned action; the position extra in its args decides between replacing and
     * appending.
     */
    public final void applyResult(BundleHolder result) {
        BaseBundle extras = result.args;
        Action menuItemApi = result.session;

        Integer position;
        // No args bundle means a new action, which is appended.
        if (extras == null) {
            position = null;
        } else {
            // Bundle.getInt returns 0 for an absent key, so any non-null args bundle takes the
            // replace branch; args without the POSITION extra replace index 0.
            position = extras.getInt("ActionListFragment.extra.POSITION");
        }

        if (position == null) {
            ActionList actionList = getActionList2();
            // Appends, then notifies at the last index, where add placed it; a list of 3 becomes 4
            // and row 3 is reported as inserted.
            actionList.actions.add(menuItemApi);

            TypedItemAdapter adapter = this.adapter;
            if (adapter == null) {
                ErrorUtils.throwUninitialized("adapter");
                throw null;
            }
            adapter.notifyItemInserted(CollectionsKt.getLastIndex(adapter));
        } else {
            ActionList actionList = getActionList2();
            int idx = position;
            // set needs 0 <= idx < size or the list throws; position 2 overwrites the third action
            // and only row 2 is redrawn.
            actionList.actions.set(idx, menuItemApi);

            RecyclerView.Adapter adapter = this.adapter;
            if (adapter == null) {
                ErrorUtils.throwUninitialized("adapter");
                throw null;
            }
            adapter.notifyItemChanged(position);
        }

        View recyclerView = getBinding10().recyclerView;
        // Posted, so DispatchRunnable4 runs after the current work on the UI thread, after this
        // adapter notification has been issued.
        Runnable action = new DispatchRunnable4(this, (byte) 0);
        recyclerView.post(action);

        // Every applied change is pushed out straight away.
        sendResultToActivity();
    }

    /**
     * Sends the current list to one target, tried in this order; the first that matches returns.
     */
    public final void sendResultToActivity() {
        FileParams actionSet = getActionSet2();
        if (actionSet != null) {
            // The list goes to a DataStoreTransform coroutine with the action set, started on this
            // fragment's lifecycle scope with the unconfined dispatcher, which begins on the
            // calling thread.
            List actions = AnimatorCollection.toList(getActionList2().actions);

            CoroutineScope lifecycleScope = AppHelpers.lifecycleScopeOf(this);

            DataStoreTransform task = new DataStoreTransform(this, actionSet, actions, null);
            Utils2.startCoroutineWithDefaults(lifecycleScope, Dispatchers.getUnconfined(), 0, task, 2);
            return;
        }

        // An activity that is both ActionListListener and Listener receives only
        // onActionsSelected.
        if (getActivity() instanceof ActionListListener) {
            ((ActionListListener) getActivity()).onActionsSelected(getActionList2().actions);
            return;
        }
        if (getActivity() instanceof Listener) {
            ((Listener) getActivity()).onUpdateActions(getActionList2().actions);
            return;
        }
        // Last fallback: the activity held by the activityRef delegate; if it is null nothing is
        // sent.
        KProperty property = PROPERTIES[0];
        ActivityRefHolder activityRef = (ActivityRefHolder) this.activityRef.getValue(this, property);
        if (activityRef != null) {
            ActionList actionList = getActionList2();
            Boolean showDialog = getShowDialog2();
            // The action_settings screen takes the list back through its own method.
            if (activityRef instanceof ActionListCallback) {
                ((ActionListCallback) activityRef).returnActionList(actionList);
                return;
            }
            // Any other holder must be an ActionListActivity, or this cast throws
            // ClassCastException.
            Activity activity = (ActionListActivity) activityRef;
            Intent resultIntent = new Intent();
            resultIntent.putExtra("ActionListActivityContract.extra.ACTION_LIST", actionList);
            resultIntent.putExtra("ActionListActivityContract.extra.SHOW_DIALOG", showDialog);
            // -1 is Activity.RESULT_OK; the list and flag go back as intent extras under the
            // contract's keys.
            activity.setResult(-1, resultIntent);
        }
    }

    @Override
    public final void onActionResult(ComponentHolder3 result) {
        // The launcher object is kept for the result handling; the intent is started through
        // selectActionLauncher, whose result reaches FragmentCallback mode 0.
        activityLauncher = (ActivityLauncher2) result.secondary;
        Intent intent = (Intent) result.primary;
        selectActionLauncher.launch(intent);
    }

    @Override
    public final void dispatch(Action action) {
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            ErrorUtils.throwUninitialized("adapter");
            throw null;
        }
        // The whole list is redrawn because no position is known here; then the list is sent out.
        adapter.notifyDataSetChanged();
        sendResultToActivity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentCallback callback = new FragmentCallback(this, (byte) 2);
        // Listens on the child fragment manager, the one dispatch(ComponentHolder3) shows its
        // dialog in, for results under the key "ActionManager"; with this fragment as lifecycle
        // owner the listener is dropped when it is destroyed.
        getChildFragmentManager().setFragmentResultListener("ActionManager", this, callback);
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Inflated on each menu creation; the selection toggle item is then bound to the helper.
        menuInflater.inflate(2131623936, menu);

        ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
        // The helper is created in onCreateView, the same place the menu provider is registered.
        if (toggleMenuItemHelper == null) {
            ErrorUtils.throwUninitialized("toggleMenuItemHelper");
            throw null;
        }

        MenuItem menuItem = menu.findItem(2131297613);
        toggleMenuItemHelper.bindMenuItem(menuItem);

        // The checkable item appears only when a dialog flag was supplied, and its check mirrors
        // that flag.
        if (getShowDialog2() != null) {
            int itemId = 2131297701;
            MenuItem menuItem2 = menu.findItem(itemId);
            if (menuItem2 != null) {
                menuItem2.setVisible(true);

                Boolean showDialog = getShowDialog2();
                if (showDialog == null) {
                    Preconditions.fail("Required value was null.");
                    return;
                }

                boolean check = showDialog;
                menuItem2.setChecked(check);
            }
        }

        // The item that opens the confirm dialog in onMenuItemSelected is shown only when there is
        // no action set, that is, for the list forms.
        if (getActionSet2() == null) {
            int itemId2 = 2131296421;
            MenuItem menuItem3 = menu.findItem(itemId2);
            if (menuItem3 != null) {
                menuItem3.setVisible(true);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tying the menu provider to the view lifecycle owner removes its items when the view is
        // destroyed.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());

        Context context = requireContext();
        String emptyName = "";
        ColorStateList colorStateList = context.getColorStateList(2131100617);

        ToggleMenuItemHelper toggleMenuItemHelper = new ToggleMenuItemHelper(emptyName, colorStateList);
        this.toggleMenuItemHelper = toggleMenuItemHelper;
        // savedInstanceState is null on first creation; otherwise the helper restores what
        // onSaveInstanceState wrote.
        toggleMenuItemHelper.restoreState(savedInstanceState);

        FragmentActionListBinding binding = FragmentActionListBinding.inflate(inflater, container);
        KProperty property = PROPERTIES[5];
        // The binding goes straight into the delegate's field; getBinding10 reads it back.
        bindingDelegate.binding = binding;

        return getBinding10().root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Throws through ErrorUtils if onViewCreated never created the touch helper.
        ItemTouchHelper touchHelper = this.touchHelper;
        if (touchHelper == null) {
            ErrorUtils.throwUninitialized("touchHelper");
            throw null;
        }

        // ItemTouchHelper keeps its recover animations private; attachToRecyclerView(null) below cancels them
        // (androidx recyclerview public API).

        ItemTouchHelper touchHelper2 = this.touchHelper;
        if (touchHelper2 == null) {
            ErrorUtils.throwUninitialized("touchHelper");
            throw null;
        }
        // Attaching to null detaches the helper from the old RecyclerView, so onViewCreated can
        // attach a new one to the next view.
        touchHelper2.attachToRecyclerView(null);
    }

    @Override
    public final void onItemClick(int position, Object item) {
        Action action = (Action) item;
        SelectionInfo navState = getSelectionInfo();
        Bundle args = new Bundle();
        // Stored under the same key applyResult reads, so the returned action can replace this
        // entry instead of being appended.
        args.putInt("ActionListFragment.extra.POSITION", position);
        NavEvent navEvent = new NavEvent(navState, args);
        navLauncher.launch(navEvent);
    }

    @Override
    public final boolean onItemLongClick(int position, Object item, View view) {
        Action action = (Action) item;
        ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
        if (toggleMenuItemHelper == null) {
            ErrorUtils.throwUninitialized("toggleMenuItemHelper");
            throw null;
        }

        // While selection mode is on, the long press is not consumed and no popup appears.
        boolean menuOpen = toggleMenuItemHelper.enabled;
        if (menuOpen) {
            return false;
        }

        Context context = requireContext();
        PopupMenu popupMenu = new PopupMenu(context, view, 0);
        MenuBuilder menu = (MenuBuilder) popupMenu.getMenu();

        // Only a configurable action (one that is not a SimpleAction) gets the settings entry.
        Action menuArgs = action;
        if (menuArgs.isConfigurable()) {
            int setTitleRes = 2131887058;
            MenuItem menuItem = menu.add(setTitleRes);
            MenuActionListener2 listener = new MenuActionListener2(this, action, (byte) 0);
            menuItem.setOnMenuItemClickListener(listener);
        }

        // The disabled state picks the second entry's label and its MenuItemClickListener mode: 0
        // when the action is enabled, 1 when disabled.
        if (!action.isDisabled()) {
            MenuItem copyItem = menu.add(2131886443);
            MenuItemClickListener listener = new MenuItemClickListener(action, this, position, (byte) 0);
            copyItem.setOnMenuItemClickListener(listener);
        } else {
            MenuItem copyItem = menu.add(2131886416);
            MenuItemClickListener listener = new MenuItemClickListener(action, this, position, (byte) 1);
            copyItem.setOnMenuItemClickListener(listener);
        }

        // The last two entries use the two three-argument MenuItemClickListener constructors,
        // which differ only in argument order.
        MenuItem editItem = menu.add(2131886968);
        MenuItemClickListener listener = new MenuItemClickListener(this, action, position);
        editItem.setOnMenuItemClickListener(listener);

        MenuItem removeItem = menu.add(2131886406);
        MenuItemClickListener listener2 = new MenuItemClickListener(this, position, action);
        removeItem.setOnMenuItemClickListener(listener2);

        popupMenu.show();
        // Returning true consumes the long press.
        return true;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Selection-mode toggle: flips the helper, cancels any earlier toast and shows a new one
        // only when the mode has just turned on.
        if (itemId == 2131297613) {
            ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
            if (toggleMenuItemHelper == null) {
                ErrorUtils.throwUninitialized("toggleMenuItemHelper");
                throw null;
            }

            toggleMenuItemHelper.toggle();

            Toast existingToast = this.toast;
            if (existingToast != null) {
                existingToast.cancel();
            }

            ToggleMenuItemHelper toggleMenuItemHelper2 = this.toggleMenuItemHelper;
            if (toggleMenuItemHelper2 == null) {
                ErrorUtils.throwUninitialized("toggleMenuItemHelper");
                throw null;
            }

            // Turning the mode off clears the stored toast.
            if (!toggleMenuItemHelper2.enabled) {
                this.toast = null;
                return true;
            }

            int messageRes = 2131886736;
            Toast newToast = ViewUtils.makeToast(this, messageRes);
            this.toast = newToast;
            // If makeToast returned null, control falls through to the final return true.
            if (newToast != null) {
                newToast.show();
                return true;
            }
        } else {
            int toggleDialogItemId = 2131297701;
            // Ids this provider does not own return false, so other menu providers or the activity
            // can handle them.
            if (itemId != toggleDialogItemId) {
                int clearAllItemId = 2131296421;
                if (itemId != clearAllItemId) {
                    return false;
                }

                Context context = requireContext();
                int alertDialogStyle = 2131952557;
                // Confirmation dialog: OK runs DialogClickListener5 mode 0, while cancel has no
                // listener and only closes it.
                AlertDialogBuilder builder = new AlertDialogBuilder(context, alertDialogStyle);
                builder.setTitleRes(2131886324);
                int messageRes = 2131886683;
                builder.setMessageRes(messageRes);

                int positiveButton = android.R.string.ok;
                DialogClickListener5 positiveListener = new DialogClickListener5(this, (byte) 0);
                builder.setPositiveButtonRes(positiveButton, positiveListener);

                int negativeButton = android.R.string.cancel;
                DialogUtils.showWithNegativeButton(builder, negativeButton, null);
                return true;
            }

            // The checkable item: its new checked state becomes the dialog flag, so an unchecked
            // item becomes checked and the flag is stored as true.
            boolean currentChecked = menuItem.isChecked();
            boolean newChecked = !currentChecked;

            menuItem.setChecked(newChecked);

            Boolean showDialog = newChecked;
            KProperty property = PROPERTIES[4];
            showDialogDelegate.setValue(this, property, showDialog);

            // Only the held activity reference gets the new flag here, as a RESULT_OK intent
            // carrying the current list.
            KProperty activityRefProperty = PROPERTIES[0];
            ActivityRefHolder activityRef = (ActivityRefHolder) this.activityRef.getValue(this, activityRefProperty);
            if (activityRef != null) {
                ActionList actionList = getActionList2();
                Boolean showDialogValue = getShowDialog2();
                Activity activity = (ActionListActivity) activityRef;
                Intent resultIntent = new Intent();
                resultIntent.putExtra("ActionListActivityContract.extra.ACTION_LIST", actionList);
                resultIntent.putExtra("ActionListActivityContract.extra.SHOW_DIALOG", showDialogValue);
                activity.setResult(-1, resultIntent);
            }
        }
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Throws if onCreateView has not run; the saved state is what onCreateView restores next
        // time.
        ToggleMenuItemHelper toggleMenuItemHelper = this.toggleMenuItemHelper;
        if (toggleMenuItemHelper == null) {
            ErrorUtils.throwUninitialized("toggleMenuItemHelper");
            throw null;
        }
        toggleMenuItemHelper.saveState(outState);
    }

    @Override
    public final void dispatch(ComponentHolder3 fragmentClass) {
        // The callback is only stored; the dialog is shown in the child fragment manager, where
        // onCreate registered the "ActionManager" listener.
        actionCallback = (ActionCallback) fragmentClass.secondary;
        ActionDialogFragment fragment = (ActionDialogFragment) fragmentClass.primary;
        fragment.show(getChildFragmentManager(), null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Window insets are applied through InsetsPaddingListener2, mode 15 for the list and mode
        // 16 for the floating button.
        ViewCompat.requestApplyInsets(getBinding10().root);

        RecyclerView recyclerView = getBinding10().recyclerView;
        InsetsPaddingListener2 insetsPaddingListener = new InsetsPaddingListener2((byte) 15);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, insetsPaddingListener);

        InsetsPaddingListener2 fabPaddingListener = new InsetsPaddingListener2((byte) 16);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding10().fab, fabPaddingListener);

        ActionList actionList = getActionList2();
        // Built over the current action list; applyResult, dispatch and the menu code all require
        // this adapter to exist.
        TypedItemAdapter adapter = new TypedItemAdapter(actionList, this, (byte) 0);
        this.adapter = adapter;

        RecyclerView recyclerView2 = getBinding10().recyclerView;
        // Tells RecyclerView that adapter changes do not alter its own size, so item changes need
        // not trigger a full relayout.
        recyclerView2.setHasFixedSize(true);

        RecyclerView recyclerView3 = getBinding10().recyclerView;
        TypedItemAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            ErrorUtils.throwUninitialized("adapter");
            throw null;
        }
        recyclerView3.setAdapter(adapter2);

        View.OnClickListener clickListener = new DispatchClickListener(this, (byte) 0);
        getBinding10().fab.setOnClickListener(clickListener);

        View.OnLongClickListener longClickListener = new LongClickDispatcher2(this, (byte) 1);
        getBinding10().fab.setOnLongClickListener(longClickListener);

        // Orientation 1 is vertical, not reversed; the divider takes the same orientation and
        // equal start and end insets from one dimension resource.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        getBinding10().recyclerView.setLayoutManager(layoutManager);

        Context context = requireContext();
        int orientation = layoutManager.getOrientation();
        DividerDecoration itemDecoration = new DividerDecoration(context, orientation);

        Resources resources = getResources();
        int spacing = resources.getDimensionPixelSize(2131166307);
        itemDecoration.setDividerInsetStart(spacing);

        Resources resources2 = getResources();
        int spacingEnd = resources2.getDimensionPixelSize(2131166307);
        itemDecoration.setDividerInsetEnd(spacingEnd);

        getBinding10().recyclerView.addItemDecoration(itemDecoration);

        // Drag and swipe handling comes from TouchCallbackProvider mode 0.
        ItemTouchHelper touchHelper = new ItemTouchHelper(new TouchCallbackProvider(this, (byte) 0));
        this.touchHelper = touchHelper;
        touchHelper.attachToRecyclerView(getBinding10().recyclerView);

        RecyclerView recyclerView5 = getBinding10().recyclerView;
        ItemTouchHelper touchHelper3 = this.touchHelper;
        if (touchHelper3 == null) {
            ErrorUtils.throwUninitialized("touchHelper");
            throw null;
        }

        // With an action set, a DataStoreTransform coroutine is started with no action list on
        // this fragment's lifecycle scope.
        FileParams actionSet = getActionSet2();
        if (actionSet != null) {
            CoroutineScope lifecycleScope = AppHelpers.lifecycleScopeOf(this);
            DataStoreTransform task = new DataStoreTransform(this, actionSet, null, (byte) 0);
            Utils2.startCoroutineWithDefaults(lifecycleScope, null, 0, task, 3);
        }
    }

}
