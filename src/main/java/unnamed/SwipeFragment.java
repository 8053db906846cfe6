/*
 * Shows the swipes of one type in a RecyclerView and keeps the list in step with their edits. The
 * swipe type picks, through the Koin scope, which collection backs the list, and onViewCreated
 * wraps that collection in the adapter. So the adapter, binding and touch helper exist only once a
 * view has been created. A tap sends the swipe to the navigator in a bundle, and a long click
 * opens a popup of actions. applyUpdate and applySwipeResult write returned swipes into the
 * collection, notify the adapter and start a refresh coroutine on the IO dispatcher. A toggle menu
 * item, whose state is saved in the instance bundle, stops the popup while it is on.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import androidx.core.view.MenuProvider;

public final class SwipeFragment extends Fragment implements MenuProvider, ActionListener, ItemActionListener {
    /**
     * Metadata for the two delegated properties: index 0 is the view binding and index 1 is the
     * swipe type. getBinding32 and getSwipeType pass these to their delegates.
     */
    public static final KProperty[] propertyDelegates = {new BindingProperty(SwipeFragment.class, "binding", "getBinding()Lorg/example/app/swipe/databinding/FragmentSwipeBinding;"), new BindingProperty(SwipeFragment.class, "swipeType", "getSwipeType()Lorg/example/app/swipe/data/SwipeCollection$Type;")};
    /**
     * Created in onViewCreated over the collection. Any access before that throws
     * UninitializedPropertyAccessException through the Intrinsics check.
     */
    public TypedItemAdapter adapter;
    /**
     * Created in onCreateView. Its enabled flag decides whether long clicks open the popup and
     * whether a toast follows a toggle.
     */
    public ToggleMenuItemHelper toggleMenuItemHelper;

    /**
     * Attached to the list in onViewCreated and detached with attach(null) in onDestroyView.
     */
    public ChecklistAdapter touchHelper;

    public final ActivityResultLauncher dialogLauncher;

    public final ViewBindingDelegate binding;
    public final ArgumentProperty swipeType;

    public final ExtraProperty collection;

    public final LazyValue adapterDeps;

    public final ActivityResultLauncher navigator;

    public final ActivityResultLauncher intentLauncher;
    /**
     * Set by onActionResult from the request's secondary part when that request's intent is
     * launched.
     */
    public ActivityLauncher2 resultData;
    /**
     * The last toast shown by onMenuItemSelected, kept so that the next toggle can cancel it.
     */
    public Toast toast;
    /**
     * Set from the request's secondary part when dispatch(ComponentHolder3) shows an action
     * dialog.
     */
    public ActionCallback childResult;

    /**
     * Builds the delegates and registers the three activity-result launchers. AndroidX requires
     * registerForActivityResult to run before the fragment is created, which is why it happens in
     * the constructor. The navigator's contract comes from a lazy value that is resolved here at
     * once.
     */
    public SwipeFragment() {
        SwitchProvider provider = new SwitchProvider(this, (byte) 21);
        this.collection = new ExtraProperty(provider);
        this.adapterDeps = ViewUtils.lazy(1, new ScopedServiceProvider2(this, 0));
        LazyValue lazyHolder = ViewUtils.lazy(1, new ScopedServiceProvider2(this, 1));
        this.intentLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 6), new ResultCallback5(this, (byte) 0));
        this.dialogLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 7), new ResultCallback5(this, (byte) 1));
        this.navigator = (ActivityResultLauncher) registerForActivityResult((NavContract) lazyHolder.getValue(), new ResultCallback5(this, (byte) 2));
        this.binding = new ViewBindingDelegate(this);
        Callback2 callback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass typeClass = ReflectionHelper.createClass(SwipeType.class);
        // Unlike the other constructor, this one never calls setValue on the swipe type property.
        this.swipeType = new ArgumentProperty(this, typeClass, null, (byte) 1);
    }

    /**
     * Same setup as the no-argument constructor, but with ScopedServiceProvider2 kinds 2 and 3.
     * The given type is then stored through the swipe type delegate.
     */
    public SwipeFragment(SwipeType type) {
        SwitchProvider provider = new SwitchProvider(this, (byte) 21);
        this.collection = new ExtraProperty(provider);
        this.adapterDeps = ViewUtils.lazy(1, new ScopedServiceProvider2(this, 2));
        LazyValue lazyHolder = ViewUtils.lazy(1, new ScopedServiceProvider2(this, 3));
        this.intentLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 6), new ResultCallback5(this, (byte) 0));
        this.dialogLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 7), new ResultCallback5(this, (byte) 1));
        this.navigator = (ActivityResultLauncher) registerForActivityResult((NavContract) lazyHolder.getValue(), new ResultCallback5(this, (byte) 2));
        this.binding = new ViewBindingDelegate(this);
        Callback2 callback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        KClass typeClass = ReflectionHelper.createClass(SwipeType.class);
        this.swipeType = new ArgumentProperty(this, typeClass, null, (byte) 1);
        // This has to follow the construction of the property. Index 1 is the swipeType metadata.
        this.swipeType.setValue(this, propertyDelegates[1], type);
    }

    // Applies an edit result: replaces the swipe with the same id or appends it
    public static final void applyUpdate(SwipeFragment fragment, SwipeResult result) {
        // A null result leaves the list as it is.
        if (result == null) {
            return;
        }
        SwipeArgs args = result.item;
        // The moves returned with the result are copied onto the swipe before it is stored.
        args.moves = (java.util.List) result.moves;
        DelegatingMutableList items = fragment.adapter;
        if (items == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // A linear search by id. For ids [4, 7, 9] and a result with id 7, i ends at 1. For id 12
        // the iterator runs out and i becomes -1.
        Iterator iterator = items.data.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            } else if (((SwipeArgs) iterator.next()).id == args.id) {
                break;
            } else {
                i++;
            }
        }
        // The index found in the adapter's data is used on the collection, so both must list the
        // swipes in the same order. A new swipe is appended and the adapter is told of an insert
        // at its last index, for example 3 after a fourth swipe is added.
        if (i < 0) {
            fragment.getCollection().add(args);
            TypedItemAdapter typedAdapter = fragment.adapter;
            if (typedAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            typedAdapter.notifyInserted(BundleUtil.lastIndex(typedAdapter));
        } else {
            fragment.getCollection().set(i, args);
            RecyclerView.Adapter notifier = fragment.adapter;
            if (notifier == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            notifier.notifyItemChanged(i);
        }
        // After either change, PeriodicRefreshLambda kind 1 starts in the fragment's lifecycle
        // scope on the IO dispatcher.
        CoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
        CoroutineDispatcher dispatcher = Dispatchers2.defaultDispatcher;
        Utils2.startCoroutineWithDefaults(scope, IoDispatcher.INSTANCE, 0, new PeriodicRefreshLambda(fragment, null, (byte) 1), 2);
    }

    // Updates a known swipe in place, or opens the edit dialog for a new one
    public static final void applySwipeResult(SwipeFragment fragment, BundleHolder holder) {
        // Nothing happens when the holder, its bundle or the swipe extra is missing.
        if (holder != null) {
            Bundle bundle = holder.args;
            if (bundle != null) {
                // Reads the same key that onItemClick writes, so a swipe sent to the navigator can
                // come back here.
                SwipeArgs args = (SwipeArgs) (Parcelable) BundleUtil.getParcelableCompat(bundle, "SwipeFragment.extra.SWIPE", SwipeArgs.class);
                if (args != null) {
                    // The holder's session replaces the swipe's action before the swipe is matched
                    // or stored.
                    args.action = holder.session;
                    Iterator iterator = fragment.getCollection().iterator();
                    int i = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            i = -1;
                            break;
                        } else if (((SwipeArgs) iterator.next()).id == args.id) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    // An id that is not in the collection is not added here. The swipe goes to the
                    // edit dialog for the current type through dialogLauncher, and nothing is
                    // refreshed.
                    if (i < 0) {
                        EnterSwipeInput request = new EnterSwipeInput(fragment.getSwipeType(), args);
                        fragment.dialogLauncher.launch(request);
                        return;
                    }
                    // A known id is replaced in place and refreshed with PeriodicRefreshLambda
                    // kind 7.
                    fragment.getCollection().set(i, args);
                    RecyclerView.Adapter notifier = fragment.adapter;
                    if (notifier == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    notifier.notifyItemChanged(i);
                    CoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
                    CoroutineDispatcher dispatcher = Dispatchers2.defaultDispatcher;
                    Utils2.startCoroutineWithDefaults(scope, IoDispatcher.INSTANCE, 0, new PeriodicRefreshLambda(fragment, null, (byte) 7), 2);
                    return;
                }
            }
        }
    }

    // Resolves the collection that matches the fragment's swipe type
    /** The collection lazy's producer (SwitchProvider kind 21) calls the look-up under this name. */
    public static final SwipeCollection createLazyValue(SwipeFragment fragment) {
        return createCollection(fragment);
    }

    /**
     * Maps the type's ordinal to a collection bound in the Koin scope: 0 gives primary, 1
     * secondary and 2 tertiary. Any other ordinal goes to throwNoMatch, and null is returned only
     * if that call returns.
     */
    public static final SwipeCollection createCollection(SwipeFragment fragment) {
        int ordinal = fragment.getSwipeType().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return (SwipeCollection) ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(TertiarySwipeCollection.class), null, null);
                }
                InsetsHandler.throwNoMatch();
                return null;
            }
            return (SwipeCollection) ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(SecondarySwipeCollection.class), null, null);
        }
        return (SwipeCollection) ViewUtils.getKoinScope(fragment).get(ReflectionHelper.createClass(PrimarySwipeCollection.class), null, null);
    }

    /**
     * Returns the binding that onCreateView stores in the delegate.
     */
    public final FragmentSwipeBinding getBinding32() {
        KProperty property = propertyDelegates[0];
        return (FragmentSwipeBinding) this.binding.getValue(this, property);
    }

    public final SwipeCollection getCollection() {
        return (SwipeCollection) this.collection.getValue();
    }

    /** The collection under the name SettingsWaitAction reads it by. */
    public final SwipeCollection repository() {
        return getCollection();
    }

    public final SwipeType getSwipeType() {
        KProperty property = propertyDelegates[1];
        return (SwipeType) this.swipeType.getValue(this, property);
    }

    @Override
    public final void onItemClick(int i, Object entry) {
        // The swipe goes into a bundle under the extra key that applySwipeResult reads, and is
        // sent through the navigator.
        SwipeArgs args = (SwipeArgs) entry;
        Bundle bundle = new Bundle();
        bundle.putParcelable("SwipeFragment.extra.SWIPE", args);
        NavEvent event = new NavEvent(null, bundle, 1);
        this.navigator.launch(event);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Registered on the child fragment manager under "ActionManager" and tied to this
        // fragment's lifecycle. dispatch(ComponentHolder3) shows its dialogs in that same manager.
        super.onCreate(bundle);
        getChildFragmentManager().setFragmentResultListener("ActionManager", this, new ResultCallback5(this, (byte) 3));
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        // The toggle item from the inflated menu is handed to the helper, which onCreateView must
        // already have created.
        inflater.inflate(2131623979, menu);
        ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        } else {
            helper.bindMenuItem(menu.findItem(2131297613));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Tied to the view's lifecycle owner, so the menu provider is removed together with the
        // view.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());
        Context context = requireContext();
        // A new helper is made for each view. restoreState gets the saved bundle, which is null on
        // a first creation.
        this.toggleMenuItemHelper = new ToggleMenuItemHelper("", context.getColorStateList(2131100617));
        this.toggleMenuItemHelper.restoreState(bundle);
        // Inflated without attaching to the container, as the fragment's root view is added by the
        // fragment manager.
        View view = inflater.inflate(2131493339, group, false);
        // i holds the id being checked, so the error names the first missing view. If the button
        // is found but the list is not, i already holds the list's id.
        int i = 2131296705;
        FloatingActionButton button = (FloatingActionButton) ViewFinder.findChildView(view, 2131296705);
        if (button != null) {
            i = 2131297610;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(view, 2131297610);
            if (recyclerView != null) {
                FragmentSwipeBinding newBinding = new FragmentSwipeBinding((ConstraintLayout) view, button, recyclerView);
                KProperty property = propertyDelegates[0];
                ViewBindingDelegate holder = this.binding;
                holder.getClass();
                // The binding is stored straight in the delegate, and the root is then read back
                // through it.
                holder.binding = newBinding;
                return getBinding32().root;
            }
        }
        // Reached only when a required child view is missing.
        ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Detaches the touch helper from the list as the view goes. touchHelper is set in
        // onViewCreated, so a view destroyed before that point throws here.
        super.onDestroyView();
        ChecklistAdapter adapter = this.touchHelper;
        if (adapter != null) {
            // ItemTouchHelper ends its recover animations itself (private mRecoverAnimations) in attachToRecyclerView(null) below (the loop stands in build-tools/library-kinds).
            ChecklistAdapter adapter2 = this.touchHelper;
            if (adapter2 != null) {
                adapter2.attach(null);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        // Other item ids return false, so other menu providers can handle them.
        if (item.getItemId() == 2131297613) {
            ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
            if (helper != null) {
                helper.toggle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
                throw null;
            }
        } else {
            return false;
        }
        // Any toast from an earlier toggle is cancelled first, so toasts do not queue up.
        Toast toast = this.toast;
        if (toast != null) {
            toast.cancel();
        }
        ToggleMenuItemHelper helper2 = this.toggleMenuItemHelper;
        if (helper2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        } else if (helper2.enabled) {
            Toast toast1 = ViewUtils.makeToast(this, 2131886736);
            this.toast = toast1;
            if (toast1 != null) {
                toast1.show();
            }
        } else {
            this.toast = null;
        }
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saves the toggle state that onCreateView restores. The helper must exist, so this relies
        // on a view having been created.
        ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
        if (helper != null) {
            helper.saveState(bundle);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Insets are applied separately to the root, the list and the button.
        RootInsets.apply(getBinding32().root);
        RecyclerView recyclerView = getBinding32().recyclerView;
        ReportSubmitHandler handler = new ReportSubmitHandler((byte) 23);
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, handler);
        ViewCompat.setOnApplyWindowInsetsListener(getBinding32().fab, new ReportSubmitHandler((byte) 24));
        // Orientation 1 is vertical and the layout is not reversed. The divider takes the same
        // orientation and equal start and end insets.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
        getBinding32().recyclerView.setLayoutManager(manager);
        DividerDecoration divider = new DividerDecoration(requireContext(), manager.getOrientation());
        divider.setDividerInsetStart(getResources().getDimensionPixelSize(2131166307));
        divider.setDividerInsetEnd(getResources().getDimensionPixelSize(2131166307));
        getBinding32().recyclerView.addItemDecoration(divider);
        // The touch callback (kind 4) is built with this fragment and attached to the list before
        // the adapter is set.
        this.touchHelper = new ChecklistAdapter(new ListItemTouchCallback(this, 4));
        this.touchHelper.attach(getBinding32().recyclerView);
        RecyclerView listView = getBinding32().recyclerView;
        ChecklistAdapter touchHelper = this.touchHelper;
        if (touchHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("touchHelper");
            throw null;
        }
        // The adapter wraps the collection and reports clicks back to this fragment. applyUpdate
        // searches this adapter's data.
        TypedItemAdapter items = new TypedItemAdapter(getCollection(), this, (byte) 4);
        this.adapter = items;
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size.
        getBinding32().recyclerView.setHasFixedSize(true);
        RecyclerView listView2 = getBinding32().recyclerView;
        TypedItemAdapter typedAdapter = this.adapter;
        if (typedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listView2.setAdapter(typedAdapter);
        // Short and long clicks on the button go to listener kinds 27 and 9.
        getBinding32().fab.setOnClickListener(new DispatchClickListener(this, (byte) 27));
        getBinding32().fab.setOnLongClickListener(new LongClickDispatcher2(this, (byte) 9));
    }

    @Override
    public final void onActionResult(ComponentHolder3 request) {
        // The request's secondary part is kept in resultData before its primary Intent is launched
        // through intentLauncher.
        this.resultData = (ActivityLauncher2) request.secondary;
        Intent intent = (Intent) request.primary;
        this.intentLauncher.launch(intent);
    }

    @Override
    public final void dispatch(Action data) {
        // A whole-list refresh: every row is rebound, then PeriodicRefreshLambda kind 2 runs on
        // the IO dispatcher.
        RecyclerView.Adapter notifier = this.adapter;
        if (notifier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        notifier.notifyDataSetChanged();
        CoroutineScope scope = AppHelpers.lifecycleScopeOf(this);
        CoroutineDispatcher dispatcher = Dispatchers2.defaultDispatcher;
        Utils2.startCoroutineWithDefaults(scope, IoDispatcher.INSTANCE, 0, new PeriodicRefreshLambda(this, null, (byte) 2), 2);
    }

    @Override
    public final boolean onItemLongClick(int i, Object entry, View view) {
        // While the toggle is on, returning false leaves the long click unconsumed and no popup
        // opens.
        SwipeArgs args = (SwipeArgs) entry;
        ToggleMenuItemHelper helper = this.toggleMenuItemHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleMenuItemHelper");
            throw null;
        } else if (helper.enabled) {
            return false;
        } else {
            PopupMenuBuilder builder = new PopupMenuBuilder(requireContext(), view, 0);
            Menu menu = (Menu) builder.menu;
            MenuHelper.prepare(menu);
            // The configure entry is added only for configurable actions. The entry after it is
            // always added.
            if (((Action) args.action).isConfigurable()) {
                MenuItem item = menu.add(2131297254, 0, 0, 2131887058);
                MenuActionListener listener = new MenuActionListener(this, args, (byte) 0);
                item.setOnMenuItemClickListener(listener);
            }
            MenuItem item = menu.add(2131297254, 0, 0, 2131886442);
            MenuActionListener listener = new MenuActionListener(this, args, (byte) 1);
            item.setOnMenuItemClickListener(listener);
            // Only one of these two entries is added, chosen by whether the action is disabled.
            // Both are bound to row position i, with MenuClickListener3 kind 0 or 1.
            if (!args.action.isDisabled()) {
                MenuItem toggleItem = menu.add(2131886443);
                MenuClickListener3 toggleListener = new MenuClickListener3(args, this, i, (byte) 0);
                toggleItem.setOnMenuItemClickListener(toggleListener);
            } else {
                MenuItem toggleItem = menu.add(2131886416);
                MenuClickListener3 toggleListener = new MenuClickListener3(args, this, i, (byte) 1);
                toggleItem.setOnMenuItemClickListener(toggleListener);
            }
            // Two more entries follow in every case, with listener kinds 2 and 3.
            MenuItem extraItem = menu.add(2131886968);
            MenuClickListener3 extraListener = new MenuClickListener3(this, args, i, (byte) 2);
            extraItem.setOnMenuItemClickListener(extraListener);
            MenuItem lastItem = menu.add(2131886406);
            MenuClickListener3 lastListener = new MenuClickListener3(this, args, i, (byte) 3);
            lastItem.setOnMenuItemClickListener(lastListener);
            // Returning true consumes the long click once the popup is shown.
            builder.show();
            return true;
        }
    }

    @Override
    public final void dispatch(ComponentHolder3 request) {
        // The callback is kept in childResult, and the dialog is shown in the child fragment
        // manager that onCreate listens on for "ActionManager" results.
        this.childResult = (ActionCallback) request.secondary;
        ((ActionDialogFragment) request.primary).show(getChildFragmentManager(), null);
    }
}
