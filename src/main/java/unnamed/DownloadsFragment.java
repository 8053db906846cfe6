/*
 * Shows a paged list of downloads with filter chips, a search action in the options menu and
 * multi-select with a contextual action mode. Dependencies and the FilterViewState view model come
 * from lazy delegates built in the constructor from DependencyProvider2 kinds and a
 * ViewModelFactory. onCreate starts the view model's paging flow once, onCreateView inflates and
 * stores the binding, and onViewCreated then wires insets, back handling, the adapter, the
 * selection tracker, observers and six PagingCollectJob coroutines. The adapter and
 * selectionTracker fields are set only in onViewCreated, and methods that read them earlier throw
 * an uninitialized-property exception.
 */
package unnamed;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.appcompat.view.ActionMode;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.fragment.app.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class DownloadsFragment extends Fragment implements MenuProvider, ItemActionListener, ActionMode.Callback {

    /**
     * Holds one property reference, used as the key when getBinding reads bindingHolder.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(DownloadsFragment.class, "binding",
            "getBinding()Ljp/prideto/berrybrowser/download_ui/databinding/FragmentDownloadBinding;", 0)};
    /**
     * These seven delegates come from DependencyProvider2 kinds 0 to 6 in declaration order, each
     * created in the constructor with mode 1.
     */
    public final LazyValue downloadsViewModelLazy;
    public final LazyValue selectionLazy;
    public final LazyValue presenterLazy;
    public final LazyValue menuLazy;
    public final LazyValue resourcesLazy;
    public final LazyValue clipboardLazy;
    public final LazyValue preferencesLazy;
    // The app-wide scope (kind 5, as clipboardLazy) under the names the item dialogs read it by.
    public final LazyValue scopeLazy = ViewUtils.createDataStoreDelegate(1, new DependencyProvider2(this, (byte) 5));
    /**
     * Points to the same LazyValue object as scopeLazy, so both names yield one value.
     */
    public final LazyValue viewModelHolder = scopeLazy;
    /**
     * onCreateView stores the binding in this holder's binding field, and getBinding reads it back
     * through getValue.
     */
    public final ViewBindingDelegate bindingHolder;
    /**
     * Set in onViewCreated; onDestroyView, updateToolbarScrollFlags and onViewCreated's later
     * steps throw if it is still null.
     */
    public DownloadListAdapter adapter;
    /**
     * Built and restored in onViewCreated; onSaveInstanceState, onDestroyActionMode and
     * onItemLongClick throw if it was never built.
     */
    public SelectionTracker selectionTracker;
    /**
     * Reset to null when the action mode is destroyed.
     */
    public ActionMode actionMode;
    /**
     * Taken from the options menu in onCreateMenu; while it is null, updateBackPressedCallback
     * leaves back handling disabled.
     */
    public SearchView searchView;
    public MenuItem searchMenuItem;
    public boolean isSearchExpanded;
    /**
     * Added in onViewCreated in the disabled state; updateBackPressedCallback enables it only
     * while the search shows a non-blank query.
     */
    public OnBackPressedCallback onBackPressedCallback;
    /**
     * FilterViewState built by ViewModelFactory from DependencyProvider2 kind 7 with delegate mode
     * 3, unlike mode 1 for the other delegates.
     */
    public final LazyValue viewModel;
    /**
     * DataChangeObserver from ServiceFactory kind 3; onViewCreated registers it on the adapter and
     * onDestroyView unregisters it.
     */
    public final ExtraProperty observer;
    /**
     * Together with scrollToTopRequested, lets maybeRequestScrollToTop turn a pending wait into a
     * request once the list is at its top.
     */
    public boolean awaitingTopReached;
    public boolean scrollToTopRequested;

    /** The downloads repository lazy (DependencyProvider2 kind 1, held as selectionLazy) under the name BrowserSuspendLambda kind 28 reads. */
    public final LazyValue getRepository() {
        return this.selectionLazy;
    }

    /** The download entry store (Koin EntryStore, EntrySaver) that the row dialogs save through (DialogActionListener 0, AlarmToggleCoroutine 0-2). */
    public final EntryStore getSettings() {
        // Resolves EntryStore from the fragment's scope on every call, with no qualifier and no
        // parameters, so the fragment keeps no copy.
        return (EntryStore) FragmentUtils.getScope(this).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EntryStore.class), null, null);
    }

    /**
     * The byte given to each DependencyProvider2 is the only thing that tells the delegates apart,
     * so changing a kind changes what that field yields.
     */
    public DownloadsFragment() {
        final DependencyProvider2 downloadsViewModelProducer = new DependencyProvider2(this, (byte)0);
        this.downloadsViewModelLazy = ViewUtils.createDataStoreDelegate(1, downloadsViewModelProducer);

        final DependencyProvider2 selectionProducer = new DependencyProvider2(this, (byte)1);
        this.selectionLazy = ViewUtils.createDataStoreDelegate(1, selectionProducer);

        final DependencyProvider2 presenterProducer = new DependencyProvider2(this, (byte)2);
        this.presenterLazy = ViewUtils.createDataStoreDelegate(1, presenterProducer);

        final DependencyProvider2 menuProducer = new DependencyProvider2(this, (byte)3);
        this.menuLazy = ViewUtils.createDataStoreDelegate(1, menuProducer);

        final DependencyProvider2 resourcesProducer = new DependencyProvider2(this, (byte)4);
        this.resourcesLazy = ViewUtils.createDataStoreDelegate(1, resourcesProducer);

        final DependencyProvider2 clipboardProducer = new DependencyProvider2(this, (byte)5);
        this.clipboardLazy = ViewUtils.createDataStoreDelegate(1, clipboardProducer);

        final DependencyProvider2 preferencesProducer = new DependencyProvider2(this, (byte)6);
        this.preferencesLazy = ViewUtils.createDataStoreDelegate(1, preferencesProducer);

        final DependencyProvider2 viewModelProducer = new DependencyProvider2(this, (byte)7);
        // The factory gets the kind 7 producer plus its own kind 4.
        final ViewModelFactory viewModelFactory = new ViewModelFactory(this, viewModelProducer, (byte)4);
        this.viewModel = ViewUtils.createDataStoreDelegate(3, viewModelFactory);

        final ServiceFactory observerFactory = new ServiceFactory(this, (byte)3);
        this.observer = new ExtraProperty(observerFactory);

        // Returns the empty holder that onCreateView fills with the binding.
        this.bindingHolder = PreferenceFactory.create(this);
    }

    /**
     * Pins the horizontal filter bar inside the app bar when EmptyViewHelper returns a view for
     * the current item count, and otherwise lets the bar scroll away and snap back. The layout
     * params are reassigned only when the flag value actually changes, because setLayoutParams
     * requests a new layout.
     */
    public final void updateToolbarScrollFlags() {
        final View childView = this.getBinding().scrollView;
        final ViewGroup.LayoutParams params = childView.getLayoutParams();
        final AppBarLayout.LayoutParams appBarParams;
        // Only a child of an AppBarLayout carries these params; any other parent ends in
        // Preconditions.check below.
        if (params instanceof AppBarLayout.LayoutParams) {
            appBarParams = (AppBarLayout.LayoutParams) params;
        } else {
            appBarParams = null;
        }
        if (appBarParams != null) {
            final CoordinatorLayout root = this.getBinding().root;
            final PagingAdapter downloadListAdapter = this.adapter;
            if (downloadListAdapter != null) {
                // A non-null result selects the pinned case; null selects scroll and snap.
                final View event = EmptyViewHelper.emptyViewFor(root, downloadListAdapter.currentItems().size(), true);
                int flags = appBarParams.getScrollFlags();
                // 0 pins the filter bar; 17 is scroll | snap
                if (event != null) {
                    // Already pinned, so the params are left as they are.
                    if (flags == 0) {
                        return;
                    }
                    appBarParams.setScrollFlags(0);
                    this.getBinding().scrollView.setLayoutParams(appBarParams);
                    return;
                } else if (flags != 17) {
                    appBarParams.setScrollFlags(17);
                    this.getBinding().scrollView.setLayoutParams(appBarParams);
                    return;
                } else {
                    return;
                }
            }
            // Reached only when adapter is still null, that is, before onViewCreated has run.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        } else {
            Preconditions.check("Required value was null.");
        }
    }

    /**
     * canScrollVertically(-1) is false once the list sits at its top, so a pending request becomes
     * scrollToTopRequested only then, followed by markDirty on the view model. The wait flag is
     * cleared first, so a later onStart does not fire the request again.
     */
    public final void maybeRequestScrollToTop() {
        if (this.awaitingTopReached && !this.getBinding().recyclerView.canScrollVertically(-1)) {
            this.awaitingTopReached = false;
            this.scrollToTopRequested = true;
            this.getViewModel().markDirty();
        }
    }

    /**
     * Every view access in this class goes through here, so it needs the binding that onCreateView
     * stored.
     */
    public final FragmentDownloadBinding getBinding() {
        return (FragmentDownloadBinding) this.bindingHolder.getValue(this, PROPERTIES[0]);
    }

    public final FilterViewState getViewModel() {
        return (FilterViewState) this.viewModel.getValue();
    }

    /**
     * Enables the back callback only when the search view exists, is not iconified and holds a
     * non-blank query. For example, a query of two spaces counts as blank, so back presses are not
     * intercepted. A null search view or a null query also leaves the callback disabled.
     */
    public final void updateBackPressedCallback() {
        final OnBackPressedCallback onBackPressedCallback = this.onBackPressedCallback;
        if (onBackPressedCallback != null) {
            final SearchView searchView = this.searchView;
            CharSequence query;
            final boolean expanded = !(searchView == null || searchView.isIconified())
                    && (query = searchView.getQuery()) != null
                    && !StringExtensions.isBlankText(query);
            onBackPressedCallback.setEnabled(expanded);
            return;
        }
        // Called before onViewCreated registered the callback.
        Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
    }

    /**
     * Returning false tells the action mode that the menu inflated in onCreateActionMode needs no
     * update.
     */
    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }

    /**
     * The kind from downloadKind chooses the action: kind 0 does nothing, kind 1 opens the
     * download in a coroutine, kinds 2 and 3 build a dialog for web URLs only, and any other kind
     * throws through throwNoWhenBranch.
     */
    @Override
    public final void onItemClick(int position, Object item) {
        final DownloadEntity entity = (DownloadEntity) item;
        // The ordinal is shifted by one before the lookup, so the first status constant passes 1.
        final int status = entity.status.ordinal() + 1;
        final int kind = FileUtils2.downloadKind(status);
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2 && kind != 3) {
                    InsetsHandler.throwNoWhenBranch();
                    return;
                }
                final String url = entity.url;
                if (url == null || url.length() == 0 || (!StringUtils.startsWithIgnoreCase(url, "http://", true) && !StringUtils.startsWithIgnoreCase(url, "https://", true))) {
                    return;
                }
                final Context context = this.requireContext();
                final DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952557);
                dialogBuilder.setTitleRes(2131886760);
                ((DialogParams) dialogBuilder.params).message = entity.name;
                // The entity's name is already set as the message; the OK button passes the entity
                // to ClickHandler kind 15.
                dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickHandler(this, entity, (byte)15));
                FileUtils2.setCancelButton(dialogBuilder, android.R.string.cancel, null);
            } else {
                // Runs in the fragment's lifecycle scope, so the open can continue while the view
                // is being recreated.
                Utils2.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new OpenDownloadIntent(this, entity, null), 3);
            }
        }
    }

    /**
     * Handles the two contextual menu ids with confirmation dialogs that share one message, and
     * gives the action mode to each OK handler. Returns true for either id and false for any other
     * id.
     */
    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
        final int id = item.getItemId();
        // This dialog is created and shown here; OK runs ClickHandler kind 16.
        if (id == 2131296604) {
            final Context context = this.requireContext();
            final DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952557);
            dialogBuilder.setTitleRes(2131886678);
            dialogBuilder.setMessageRes(2131886730);
            dialogBuilder.setPositiveButtonRes(android.R.string.ok, new ClickHandler(this, actionMode, (byte)16));
            dialogBuilder.setNegativeButtonRes(android.R.string.cancel, null);
            dialogBuilder.create().show();
            return true;
        }
        if (id == 2131296603) {
            final Context context = this.requireContext();
            final DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952557);
            dialogBuilder.setTitleRes(2131886673);
            dialogBuilder.setMessageRes(2131886730);
            // OK goes to DialogActionListener kind 22, which also receives this builder.
            dialogBuilder.setPositiveButtonRes(android.R.string.ok, new DialogActionListener(this, actionMode, dialogBuilder, (byte)22));
            FileUtils2.setCancelButton(dialogBuilder, android.R.string.cancel, null);
            return true;
        }
        return false;
    }

    /**
     * However the action mode ends, its reference is dropped and every selected row is deselected.
     */
    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.actionMode = null;
        final SelectionTracker selectionTracker = this.selectionTracker;
        if (selectionTracker != null) {
            selectionTracker.clearSelection();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Returning true lets the action mode start with this menu.
        actionMode.getMenuInflater().inflate(2131623944, menu);
        return true;
    }

    /**
     * The isEnabled flag is set before the flow is built, so any later onCreate that meets the
     * same FilterViewState returns early instead of starting a second flow.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FilterViewState filterViewState = this.getViewModel();
        if (filterViewState.isEnabled) {
            return;
        }
        filterViewState.isEnabled = true;
        final FixedVersionProvider versionProvider = new FixedVersionProvider();
        // A reference to this view model's createPagingSource, from which the flow below is built.
        final StrokeWorkerTask strokeWorkerTask = new StrokeWorkerTask(0, filterViewState, FilterViewState.class, "createPagingSource", "createPagingSource()Ljp/prideto/berrybrowser/download_ui/data/DownloadsPagingSource;", 0, (byte)2);
        wa4 flowSource = new wa4(strokeWorkerTask, null);
        final FlowBuilder flowBuilder = new FlowBuilder(flowSource, versionProvider);
        // stateIn runs in the view model's scope, so the resulting state follows the view model's
        // lifetime, not the fragment's; it is stored as pendingRequest.
        filterViewState.pendingRequest = ViewFinder.stateIn(flowBuilder.flow, DownloadUtilsKt.viewModelScope(filterViewState));
    }

    /**
     * Inflates the options menu and wires its search item; a missing item, or an action view that
     * is not a SearchView, ends in Preconditions.check. A query already held by the view model
     * expands the search again and restores the text without submitting it, then clears focus.
     */
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623945, menu);
        final MenuItem searchMenuItem = menu.findItem(2131297662);
        if (searchMenuItem != null) {
            this.searchMenuItem = searchMenuItem;
            final View searchView = searchMenuItem.getActionView();
            final SearchView searchView1 = searchView instanceof SearchView ? (SearchView) searchView : null;
            if (searchView1 == null) {
                Preconditions.check("Required value was null.");
                return;
            }
            this.searchView = searchView1;
            // Holds the item that onMenuItemSelected answers by opening the system downloads
            // screen; SearchFocusListener receives it together with the search item.
            final List hideOnSearch = Collections.singletonList(menu.findItem(2131296710));

            searchView1.setSubmitButtonEnabled(false);
            searchView1.setOnQueryTextFocusChangeListener(new SearchFocusListener(searchView1, searchMenuItem, hideOnSearch, this, (byte)2));

            if (this.getViewModel().query.length() > 0) {
                searchMenuItem.expandActionView();
                searchView1.setQuery(this.getViewModel().query, false);
                searchView1.clearFocus();
            }

            // Set after the saved query is restored, so setQuery above does not reach this
            // listener.
            searchView1.setOnQueryTextListener(new CollectorHost2(this, searchView1, (byte)10));
        } else {
            Preconditions.check("Required value was null.");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tied to the view lifecycle owner, so the menu provider goes away with the view.
        this.requireActivity().addMenuProvider(this, (LifecycleOwner)this.getViewLifecycleOwner());
        final String resourceId = "Missing required view with ID: ";
        View view = inflater.inflate(2131493315, container, false);
        // id is updated before each lookup, so the error at the end names the view that was
        // missing. The five chips are only checked; only the chip group, recycler and scroll view
        // go into the binding.
        int id = 2131296363;
        AppBarLayout appBar = (AppBarLayout) ViewFinder.findRequiredView(view, 2131296363);
        if (appBar != null) {
            id = 2131296530;
            Chip chipClock = (Chip) ViewFinder.findRequiredView(view, 2131296530);
            if (chipClock != null) {
                id = 2131296531;
                Chip chipClose = (Chip) ViewFinder.findRequiredView(view, 2131296531);
                if (chipClose != null) {
                    id = 2131296533;
                    Chip chipCog = (Chip) ViewFinder.findRequiredView(view, 2131296533);
                    if (chipCog != null) {
                        id = 2131296534;
                        Chip chipTick = (Chip) ViewFinder.findRequiredView(view, 2131296534);
                        if (chipTick != null) {
                            id = 2131296537;
                            Chip chipZone = (Chip) ViewFinder.findRequiredView(view, 2131296537);
                            if (chipZone != null) {
                                id = 2131296715;
                                ChipGroup chipGroup = (ChipGroup) ViewFinder.findRequiredView(view, 2131296715);
                                if (chipGroup != null) {
                                    id = 2131297610;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(view, 2131297610);
                                    if (recyclerView != null) {
                                        id = 2131297661;
                                        HorizontalScrollView scrollView = (HorizontalScrollView) ViewFinder.findRequiredView(view, 2131297661);
                                        if (scrollView != null) {
                                            // The inflated root is cast to CoordinatorLayout,
                                            // which getBinding's root field exposes.
                                            final FragmentDownloadBinding binding = new FragmentDownloadBinding((CoordinatorLayout) view, chipGroup, recyclerView, scrollView);
                                            final KProperty property = PROPERTIES[0];
                                            this.bindingHolder.getClass();
                                            // Stored directly in the holder; getBinding returns
                                            // this same object.
                                            this.bindingHolder.binding = binding;
                                            return this.getBinding().root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message ends with that view's resource name.
        ErrorUtils.raise(resourceId.concat(view.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Undoes what onViewCreated registered: the data observer leaves the adapter, and the decor
     * view's insets listener is cleared, because the activity window outlives this view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final PagingAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return;
        }

        adapter.unregisterAdapterDataObserver((DataChangeObserver) this.observer.getValue());

        final View decorView = this.requireActivity().getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
    }

    /**
     * The first id opens the system downloads screen and shows a toast when no activity handles
     * the intent. The second calls markDirty on the view model and jumps to the top. The third
     * asks for confirmation, with DialogActionListener2 kind 13 on OK. All three return true; any
     * other id returns false.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == 2131296710) {
            final Intent intent = new Intent("android.intent.action.VIEW_DOWNLOADS");
            try {
                this.startActivity(intent, null);
            } catch (ActivityNotFoundException ex) {
                Timber.Forest.getClass();
                // makeToast can return null, so show runs only on a real toast.
                final Toast toast = ViewUtils.makeToast(this, 2131886744);
                if (toast != null) {
                    toast.show();
                }
            }
            return true;
        } else if (id == 2131297623) {
            final FilterViewState viewModelState = this.getViewModel();
            viewModelState.markDirty();
            final RecyclerView recyclerView = this.getBinding().recyclerView;
            // Jumps straight to the first row, without animation.
            recyclerView.scrollToPosition(0);
            return true;
        } else if (id == 2131296543) {
            final Context context = this.requireContext();
            final DialogBuilder dialogBuilder = new DialogBuilder(context, 2131952557);
            dialogBuilder.setTitleRes(2131886654);
            dialogBuilder.setMessageRes(2131886730);
            dialogBuilder.setPositiveButtonRes(android.R.string.ok, new DialogActionListener2(13, this));
            FileUtils2.setCancelButton(dialogBuilder, android.R.string.cancel, null);
            return true;
        }
        return false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the selection is saved here; onViewCreated restores it from the same bundle.
        final SelectionTracker selectionTracker = this.selectionTracker;
        if (selectionTracker != null) {
            selectionTracker.onSaveInstanceState(outState);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start retries a pending scroll-to-top request.
        this.maybeRequestScrollToTop();
    }

    /**
     * Wires everything that depends on the view, in an order that matters. The adapter is created
     * before the recycler takes it, and the selection tracker is built from that adapter and
     * restored before the scroll listener, observers and coroutines are attached.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        final OnBackPressedCallback createCollector;
        final View decorView;
        final Window window = this.requireActivity().getWindow();
        final View windowView = window.getDecorView();
        // Handed to the back callback's DispatchCallback.
        final WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, windowView);

        // Added with enabled set to false, so back presses pass through until
        // updateBackPressedCallback enables it; the view lifecycle owner removes it when the view
        // is destroyed.
        createCollector = OnBackPressedDispatcherKt.addCallback(
                this.requireActivity().getOnBackPressedDispatcher(),
                this.getViewLifecycleOwner(),
                false,
                new DispatchCallback(this, windowInsetsController, (byte)15)
        );
        this.onBackPressedCallback = createCollector;

        decorView = window.getDecorView();
        final FragmentListener edgeToEdgeListener = new FragmentListener(this);
        // This window-level listener is the one onDestroyView clears.
        ViewCompat.setOnApplyWindowInsetsListener(decorView, edgeToEdgeListener);

        final View recyclerView = this.getBinding().recyclerView;
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, new InsetsHandler((byte)19));

        // Orientation 1 is vertical, and the layout is not reversed.
        this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        this.adapter = new DownloadListAdapter(this);

        final RecyclerView recyclerViewFinal = this.getBinding().recyclerView;
        // Tells the recycler that its own size does not depend on its content, so item changes do
        // not trigger a full relayout.
        recyclerViewFinal.setHasFixedSize(true);
        final RecyclerView recyclerViewSelection = this.getBinding().recyclerView;
        final DownloadListAdapter adapterRef = this.adapter;
        if (adapterRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return;
        }
        recyclerViewSelection.setAdapter(adapterRef);

        final SelectionMonitor selectionMonitor = new SelectionMonitor();
        // The listener is added to the monitor before the monitor goes to the tracker builder.
        final ListChangeListener listChangeListener = new ListChangeListener(this, selectionMonitor, (byte)0);
        ((ArrayList) selectionMonitor.listeners).add(listChangeListener);

        // The activity's flattened component name is the first argument to the tracker builder.
        final String selectionKey = this.requireActivity().getComponentName().flattenToString();
        final RecyclerView selectionRecycler = this.getBinding().recyclerView;
        final DownloadListAdapter selectionAdapter = this.adapter;
        if (selectionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return;
        }
        // Keys are stored as longs, which matches onItemLongClick selecting (long) entity.id.
        final h95 builder = new h95(
                selectionKey,
                selectionRecycler,
                new DownloadKeyProvider(selectionAdapter, (byte)0),
                new DownloadDetailsLookup(selectionRecycler, selectionAdapter, (byte)0),
                androidx.recyclerview.selection.StorageStrategy.createLongStorage()
        );
        builder.f = new DownloadSelectionPredicate((byte)0);
        builder.g = selectionMonitor;
        final SelectionTracker built = builder.a();
        this.selectionTracker = built;
        built.addObserver(new HistorySelectionObserver(this, (byte)1));
        final SelectionTracker tracker = this.selectionTracker;
        if (tracker != null) {
            // Restores any selection saved by onSaveInstanceState; a null bundle, as on first
            // creation, leaves nothing selected.
            tracker.onRestoreInstanceState(savedInstanceState);
            this.getBinding().recyclerView.addOnScrollListener(new BehaviorScrollListener(2, this));
            final PagingAdapter observerHolder = this.adapter;
            if (observerHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                return;
            }

            // The same observer is unregistered in onDestroyView.
            observerHolder.registerAdapterDataObserver((DataChangeObserver) this.observer.getValue());

            final PagingAdapter pagingAdapter = this.adapter;
            if (pagingAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                return;
            }
            pagingAdapter.addLoadStateListener(new DispatchCallback2(this, (byte)16));
            this.getBinding().chipGroup.setOnCheckedStateChangeListener(new FragmentListener(this));
            // Five collectors run in the fragment's lifecycle scope and outlive view recreation;
            // the sixth, kind 7, runs in the view lifecycle scope and stops with the view.
            Utils2.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new PagingCollectJob(this, null, (byte)2), 3);
            Utils2.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new PagingCollectJob(this, null, (byte)3), 3);
            Utils2.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new PagingCollectJob(this, null, (byte)4), 3);
            Utils2.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new PagingCollectJob(this, null, (byte)5), 3);
            Utils2.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new PagingCollectJob(this, null, (byte)6), 3);
            Utils2.launch(AppHelpers.lifecycleScopeOf(this.getViewLifecycleOwner()), null, 0, new PagingCollectJob(this, null, (byte)7), 3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
        }
    }

    @Override
    public final boolean onItemLongClick(int position, Object item, View view) {
        final DownloadEntity entity = (DownloadEntity) item;
        final SelectionTracker tracker = this.selectionTracker;
        if (tracker != null) {
            tracker.select((long) entity.id);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
        return true;
    }

    // Named only by ToastActionCoroutine's export kind (kinds 2+, which no file creates): a plain field no file sets.
    public DownloadEntryExporter itemExporter;
}
