/*
 * Shows one bookmark folder at a time in a RecyclerView, with a breadcrumb bar in a collapsible
 * app bar, and handles opening, selecting, moving, deleting, importing and exporting bookmarks.
 * The view model owns the current folder, and exitSelectionMode copies its items into the adapter
 * whenever the folder, search or order changes. Multi-selection runs through the selection tracker
 * and an action mode whose menu items act on the selected ids. Pickers return through
 * activity-result launchers registered in the constructors, and long work runs in coroutines.
 * onCreateView must run before onCreateMenu and onViewCreated, because they use the binding,
 * toggle helper, adapter and tracker it and onViewCreated build.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.PropertyReference1Impl;
import androidx.core.view.MenuProvider;
import androidx.core.view.WindowInsetsControllerCompat;
import jp.prideto.berrybrowser.R;
import kotlin.collections.CollectionsKt;
import jp.prideto.berrybrowser.common.model.LoadType;
import kotlin.jvm.internal.Ref;
import androidx.appcompat.view.ActionMode;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import androidx.activity.result.contract.ActivityResultContracts;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import jp.prideto.berrybrowser.view.NoInterceptCoordinatorLayout;
import kotlin.jvm.internal.ClassReference;

public final class BookmarkFragment extends Fragment implements MenuProvider,
        ActionMode.Callback, ActionItemListener, ItemEventListener, ItemClickHandler,
        EditResultListener, SelectionCallback2, ScrollListener, BookmarkListener {

    /**
     * Property descriptors handed to the delegates' getValue/setValue: index 0 is binding, 1
     * rootId, 2 fromWidget, 3 exportPartialParentId and 4 exportPartialChildIds. Each call site
     * must pass the index that matches the field it reads.
     */
    public static final KProperty[] DELEGATED_PROPERTIES = {
            new PropertyReference1Impl(BookmarkFragment.class, "binding",
                    "getBinding()Ljp/prideto/berrybrowser/bookmark/databinding/FragmentBookmarkBinding;", 0),
            new PropertyReference1Impl(BookmarkFragment.class, "rootId", "getRootId()J", 0),
            new PropertyReference1Impl(BookmarkFragment.class, "fromWidget", "getFromWidget()Z", 0),
            new PropertyReference1Impl(BookmarkFragment.class, "exportPartialParentId", "getExportPartialParentId()J", 0),
            new PropertyReference1Impl(BookmarkFragment.class, "exportPartialChildIds", "getExportPartialChildIds()[J", 0),
    };

    /**
     * Built in onViewCreated; its items list is replaced by the view model's items on every
     * reload, so code holding an old items reference sees stale rows.
     */
    public SiteListAdapter adapter;
    public OnBackPressedCallback onBackPressedCallback;
    /**
     * Built in onViewCreated with long-id storage; its selection holds entry ids, not positions,
     * so a selection survives reordering and reloads.
     */
    public ad1 selectionTracker;
    /**
     * Bound to the breadcrumbs RecyclerView in onViewCreated and refreshed with the current folder
     * by exitSelectionMode.
     */
    public RecyclerViewConfig breadcrumbsHelper;
    /**
     * Created in onCreateView from the saved bundle. Its enabled flag is the selection-mode toggle
     * that onItemLongClick and onMenuItemSelected consult.
     */
    public ToggleMenuItemHelper toggleMenuItemHelper;
    /**
     * Attached to the list and also added as its item decoration in onViewCreated; detached again
     * in onDestroyView.
     */
    public DragTouchHelper touchHelper;
    /**
     * Cleared in onDestroyActionMode; moves and partial exports finish it when it is set.
     */
    public ActionMode actionMode;
    /**
     * Both set in onCreateMenu; null until the menu is first created, which
     * updateBackPressedCallback allows for.
     */
    public MenuItem searchItem;
    public SearchView searchView;
    public boolean isStopped;
    /**
     * The single undo or progress bar this fragment tracks; each new undo bar dismisses the
     * previous one first, and onStop drops it.
     */
    public Snackbar snackbar;
    public boolean viewDestroyed;
    /**
     * The selection-mode hint; cancelled whenever the toggle changes or the list reloads, so hints
     * do not pile up.
     */
    public Toast toast;
    /**
     * Each lazy resolves its dependency on first getValue: this one becomes the adapter's
     * FaviconManager, store the bookmark tree, navigator the browser launcher, and prefs the
     * holder of the last opened folder id.
     */
    public final LazyValue shortcutRepository;
    public final LazyValue store;
    public final LazyValue navigator;
    public final LazyValue prefs;
    public final LazyValue settingsLazy;
    public final LazyValue historyLazy;
    /**
     * Created on first access; onCreate calls initialize on it before any view exists.
     */
    public final LazyValue viewModel;
    /**
     * Launched with a pick-folder intent by pickDestination and by the move action; its result
     * goes to ResultCallback5.
     */
    public final ActivityResultLauncher pickBookmarkLauncher;
    /**
     * Launched with the single MIME type text/html so the document picker offers HTML bookmark
     * files.
     */
    public final ActivityResultLauncher importLauncher;
    /**
     * Both create an HTML document under a suggested file name: the full export here, and the
     * selection-only export on the next field.
     */
    public final ActivityResultLauncher exportBookmarksLauncher;
    public final ActivityResultLauncher exportPartialLauncher;
    /**
     * Lazily built listeners; the adapter observer value is registered in onViewCreated and
     * unregistered in onDestroyView, so both calls get the same instance.
     */
    public final ExtraProperty backPressListener;
    public final ExtraProperty adapterDataObserver;
    /**
     * Filled by onCreateView (binding.binding) and read through getBinding.
     */
    public final ViewBindingDelegate binding;
    /**
     * Id of the folder to open first; 0 means none given. onFolderChanged resets it to 0, and
     * updateBackPressedCallback treats the folder with this id as the top.
     */
    public final ArgumentProperty rootId;
    /**
     * When true, returnIntent starts the browser itself instead of returning a result to a caller.
     */
    public final ArgumentProperty fromWidget;
    /**
     * These two hold the parent folder id (-1 when unset) and the chosen child ids between
     * starting the create-document picker and getting its Uri back; exportPartialBookmarks reads
     * and then resets them.
     */
    public final ArgumentProperty exportPartialParentId;
    public final ArgumentProperty exportPartialChildIds;
    /**
     * Entries waiting for a folder pick; set by the move action and pickDestination, emptied when
     * the action mode ends, and moved by moveItemsTo.
     */
    public List selectedItems;
    /**
     * ProviderFactory4 kind 0's pair for the bookmark file manager: the bookmark store and the event sink that the
     * import/export reports go to.
     */
    public final LazyValue bookmarkArgs = ViewUtils.lazyOf(1, () -> new BookmarkChildren((CacheSettings) BookmarkFragment.this.store.getValue(),
            (EventSink) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(EventSink.class), null, null)));
    /** The bookmark file manager (ValidatorOwner) that ApplyResultToastCoroutine hands to the import and export. */
    public final LazyValue fileManagerLazy = ViewUtils.lazyOf(1, new ProviderFactory4(this, (byte) 0));

    /**
     * Constructor used when the framework recreates the fragment; starting folder and widget flag
     * then come from the argument properties rather than parameters. All four launchers are
     * registered here because the Activity Result API needs registration before the fragment is
     * created.
     */
    public BookmarkFragment() {
        shortcutRepository = ViewUtils.lazyOf(1, new ScopeDependencyProvider(this, (byte) 3));
        store = ViewUtils.lazyOf(1, new ScopeDependencyProvider(this, (byte) 4));
        navigator = ViewUtils.lazyOf(1, new ScopeDependencyProvider(this, (byte) 5));
        prefs = ViewUtils.lazyOf(1, new ScopeDependencyProvider(this, (byte) 6));
        settingsLazy = ViewUtils.lazyOf(1, new ScopeDependencyProvider(this, (byte) 7));
        historyLazy = ViewUtils.lazyOf(1, new ScopeDependencyProvider(this, (byte) 8));
        ScopeDependencyProvider s1 = new ScopeDependencyProvider(this, (byte) 12);

        viewModel = ViewUtils.lazyOf(3, new ViewModelFactory(this, s1, (byte) 0));
        pickBookmarkLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 10),
                new ResultCallback5(this, (byte) 0));
        importLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 0),
                new ResultCallback5(this, (byte) 2));
        exportBookmarksLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.CreateDocument("text/html"),
                new ResultCallback5(this, (byte) 3));
        exportPartialLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.CreateDocument("text/html"),
                new ResultCallback5(this, (byte) 4));
        BookmarkLazyInit z = new BookmarkLazyInit(this, (byte) 0);

        backPressListener = new ExtraProperty(z);
        BookmarkLazyInit z1 = new BookmarkLazyInit(this, (byte) 1);

        adapterDataObserver = new ExtraProperty(z1);
        binding = PreferenceFactory.viewBinding(this);
        ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference bo = ReflectionHelper.createClass(Long.class);

        rootId = new ArgumentProperty(this, bo, null, (byte) 1);
        ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference bo1 = ReflectionHelper.createClass(Boolean.class);

        fromWidget = new ArgumentProperty(this, bo1, null, (byte) 1);
        Long l1 = -1L;
        ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference bo3 = ReflectionHelper.createClass(Long.class);

        exportPartialParentId = new ArgumentProperty(this, bo3, l1, (byte) 1);
        long[] ls = new long[0];
        ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference bo4 = ReflectionHelper.createClass(long[].class);

        exportPartialChildIds = new ArgumentProperty(this, bo4, ls, (byte) 1);
        selectedItems = EmptyListHolder.INSTANCE;
    }

    /**
     * Constructor taking the widget flag and the starting folder id. Everything else is set up as
     * in the no-argument one, and the two values are written last, since the argument properties
     * must exist before setValue can store into them.
     */
    public BookmarkFragment(boolean z, long l) {
        shortcutRepository = ViewUtils.lazyOf(1, new ScopeDependencyProvider(this, (byte) 9));
        store = ViewUtils.lazyOf(1, new ScopeDependencyProvider(this, (byte) 10));
        navigator = ViewUtils.lazyOf(1, new ScopeDependencyProvider(this, (byte) 11));
        prefs = ViewUtils.lazyOf(1, new ScopeDependencyProvider(this, (byte) 0));
        settingsLazy = ViewUtils.lazyOf(1, new ScopeDependencyProvider(this, (byte) 1));
        historyLazy = ViewUtils.lazyOf(1, new ScopeDependencyProvider(this, (byte) 2));
        ScopeDependencyProvider s1 = new ScopeDependencyProvider(this, (byte) 13);

        viewModel = ViewUtils.lazyOf(3, new ViewModelFactory(this, s1, (byte) 1));
        pickBookmarkLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 10),
                new ResultCallback5(this, (byte) 0));
        importLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 0),
                new ResultCallback5(this, (byte) 2));
        exportBookmarksLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.CreateDocument("text/html"),
                new ResultCallback5(this, (byte) 3));
        exportPartialLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.CreateDocument("text/html"),
                new ResultCallback5(this, (byte) 4));
        BookmarkLazyInit z1 = new BookmarkLazyInit(this, (byte) 0);

        backPressListener = new ExtraProperty(z1);
        BookmarkLazyInit z2 = new BookmarkLazyInit(this, (byte) 1);

        adapterDataObserver = new ExtraProperty(z2);
        binding = PreferenceFactory.viewBinding(this);
        ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference bo = ReflectionHelper.createClass(Long.class);

        rootId = new ArgumentProperty(this, bo, null, (byte) 1);
        ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference bo1 = ReflectionHelper.createClass(Boolean.class);

        fromWidget = new ArgumentProperty(this, bo1, null, (byte) 1);
        Long l2 = -1L;
        ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference bo3 = ReflectionHelper.createClass(Long.class);

        exportPartialParentId = new ArgumentProperty(this, bo3, l2, (byte) 1);
        long[] ls = new long[0];
        ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
        ClassReference bo4 = ReflectionHelper.createClass(long[].class);

        exportPartialChildIds = new ArgumentProperty(this, bo4, ls, (byte) 1);
        selectedItems = EmptyListHolder.INSTANCE;
        KProperty[] properties = DELEGATED_PROPERTIES;

        // Stores l as rootId (property 1) and z as fromWidget (property 2); onViewCreated later
        // opens the folder with this id when it is non-zero.
        rootId.setValue(this, properties[1], l);
        fromWidget.setValue(this, properties[2], z);
    }

    /**
     * Result of the import picker; a null Uri means the picker was cancelled, so nothing happens.
     * Otherwise a progress bar is shown and the import coroutine runs in the host activity's
     * lifecycle scope, not the fragment's view scope.
     */
    public static final void importBookmarks(BookmarkFragment fragment, Uri uri) {
        if (uri == null) {
            return;
        }
        Snackbar progress = ViewUtils.makeSnackbar(fragment.requireView(), R.string.bookmark_progress, 2);
        progress.show();
        FragmentActivity host = ViewUtils.getHostActivity(fragment);
        if (host != null) {
            // The coroutine gets the progress bar so it can be replaced when the import reports
            // its result.
            CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(host), null, 0,
                    new ApplyResultToastCoroutine(fragment, uri, progress, null, (byte) 0), 3);
        }
    }

    /**
     * Result of the partial-export document picker; a null Uri (cancelled) leaves the stored
     * parent and child ids in place.
     */
    public static final void exportPartialBookmarks(BookmarkFragment fragment, Uri uri) {
        ArgumentProperty childIds = fragment.exportPartialChildIds;
        ArgumentProperty parentId = fragment.exportPartialParentId;
        if (uri == null) {
            return;
        }
        Snackbar progress = ViewUtils.makeSnackbar(fragment.requireView(), R.string.bookmark_progress, 2);
        progress.show();
        KProperty[] properties = DELEGATED_PROPERTIES;
        // The stored ids are copied into locals first, then reset to -1 and an empty array, so the
        // coroutine gets this export's ids and a later export cannot reuse them.
        long longValue = ((Number) parentId.getValue(fragment, properties[3])).longValue();
        long[] ls = (long[]) childIds.getValue(fragment, properties[4]);

        parentId.setValue(fragment, properties[3], -1L);
        long[] ls1 = new long[0];

        childIds.setValue(fragment, properties[4], ls1);
        // The selection that chose these ids is ended before the export runs.
        ActionMode mode = fragment.actionMode;
        if (mode != null) {
            mode.finish();
        }
        FragmentActivity host = ViewUtils.getHostActivity(fragment);
        if (host != null) {
            CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(host), null, 0,
                    new ExportPartialCoroutine(fragment, uri, longValue, ls, progress, null), 3);
        }
    }

    /**
     * Same flow as importBookmarks; the only difference is that the coroutine is built with kind 1
     * instead of 0.
     */
    public static final void importBookmarksAsCopy(BookmarkFragment fragment, Uri uri) {
        if (uri == null) {
            return;
        }
        Snackbar progress = ViewUtils.makeSnackbar(fragment.requireView(), R.string.bookmark_progress, 2);
        progress.show();
        FragmentActivity host = ViewUtils.getHostActivity(fragment);
        if (host != null) {
            CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(host), null, 0,
                    new ApplyResultToastCoroutine(fragment, uri, progress, null, (byte) 1), 3);
        }
    }

    /**
     * Moves every entry in selectedItems into the folder chosen by the picker. An empty selection
     * shows a toast. A null result (cancelled picker) or a folder id no longer found under the
     * store's root ends without changes.
     */
    public static final void moveItemsTo(BookmarkFragment fragment, FolderPickResult result) {
        if (fragment.selectedItems.isEmpty()) {
            Toast toast = ViewUtils.makeToast(fragment, R.string.bookmark_selection_empty);

            if (toast != null) {
                toast.show();
                return;
            }
            return;
        }
        if (result == null) {
            return;
        }
        BookmarkFolder destination = ViewUtils.findChildById(((BookmarkRepository) fragment.getStore()).root, result.folderId);

        if (destination == null) {
            return;
        }
        // Each entry is removed from its old parent list and appended to the end of the
        // destination, keeping selection order. For example, moving entries A and B into a folder
        // holding X gives X, A, B.
        for (CacheEntry c : (List<CacheEntry>) fragment.selectedItems) {
            List parent = c.getParent();

            if (parent != null) {
                parent.remove(c);
            }
            c.setParent(destination);
            destination.add(c);
        }
        ActionMode mode = fragment.actionMode;
        if (mode != null) {
            mode.finish();
        }
        // The adapter is reloaded from the view model and the tree is saved by a coroutine on the
        // IO dispatcher after the in-memory move.
        fragment.adapter.items = fragment.getViewModel().getItems();
        fragment.adapter.notifyDataSetChanged();
        fragment.updateScrollFlags();
        CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(fragment), IoDispatcher.INSTANCE, 0,
                new SyncCoroutine(fragment, null, (byte) 4), 2);
    }

    /**
     * Sets the breadcrumb bar's AppBarLayout scroll flags. It is 0 when the pinned-breadcrumbs
     * preference is on or the list is empty, otherwise 21. The breadcrumbs view must sit directly
     * in the AppBarLayout, or the params cast fails.
     */
    public final void updateScrollFlags() {
        ViewGroup.LayoutParams layoutParams = getBinding().breadcrumbs.getLayoutParams();
        AppBarLayout.LayoutParams layoutParams1;

        if (layoutParams instanceof AppBarLayout.LayoutParams) {
            layoutParams1 = (AppBarLayout.LayoutParams) layoutParams;
        } else {
            layoutParams1 = null;
        }
        if (layoutParams1 == null) {
            ErrorUtils.fail("Required value was null.");
            return;
        }
        int scrollFlags = 0;

        if (!AppContainer.INSTANCE.getBookmarkPreferences().getFixBreadcrumbs()) {
            if (adapter.items.size() != 0) {
                scrollFlags = 21;
            }
        }
        // Layout params are reassigned only when the flags differ, so repeated calls with the same
        // state do not request a new layout.
        if (layoutParams1.getScrollFlags() != scrollFlags) {
            layoutParams1.setScrollFlags(scrollFlags);
            getBinding().breadcrumbs.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Deletes one entry shown at adapter position i and offers an undo. Entries without a parent,
     * or not found in it, are left alone.
     */
    public final void deleteItem(CacheEntry c, int i) {
        int indexOf;
        GroupMatch parent = c.getParent();
        if (parent == null || (indexOf = parent.indexOf(c)) < 0) {
            return;
        }
        List parent1 = c.getParent();
        if (parent1 != null) {
            parent1.remove(indexOf);
        }
        c.setParent(null);
        // When adapter.items equals the parent list (the folder itself is shown), removing from
        // the parent already removed the row. Otherwise, as with a search result list, the row is
        // removed separately. Example: deleting the 4th row of a shown folder gives indexOf 3 and
        // i 3, and undo restores both.
        if (!Objects.equals(adapter.items, parent)) {
            adapter.items.remove(i);
        }
        adapter.notifyItemRemoved(i);
        updateScrollFlags();
        Snackbar previous = snackbar;
        if (previous != null) {
            previous.dismiss();
        }
        Snackbar undoBar = Snackbar.make(requireView(), getString(R.string.bookmark_deleted, c.getTitle()), 0);
        // The undo listener gets the entry, its old parent, its index in that parent and its
        // adapter position, so it can restore both.
        undoBar.setAction(R.string.snackbar_undo, new InsertItemClickListener(this, c, (BookmarkFolder) parent, indexOf, i));
        snackbar = undoBar;
        undoBar.show();
        // The changed tree is written out in the background after the UI update.
        CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), IoDispatcher.INSTANCE, 0,
                new ObserveCoroutine(this, null, (byte) 1), 2);
    }

    public final FragmentBookmarkBinding getBinding() {
        KProperty property = DELEGATED_PROPERTIES[0];
        return (FragmentBookmarkBinding) this.binding.getValue(this, property);
    }

    public final BookmarkStore getStore() {
        return (BookmarkStore) this.store.getValue();
    }

    /**
     * Returns the bookmark file manager built by ProviderFactory4.
     */
    public final Object getFileManager() {
        return this.fileManagerLazy.getValue();
    }

    public final BookmarkViewModel getViewModel() {
        return (BookmarkViewModel) this.viewModel.getValue();
    }

    /**
     * Delivers an open-site intent. Coming from the widget, it starts the browser and finishes the
     * activity. If the host activity was started with Intent.FLAG_ACTIVITY_NEW_TASK, it starts the
     * browser and leaves the activity open. Otherwise it sets RESULT_OK (-1) with the intent and
     * finishes.
     */
    public final void returnIntent(Intent intent) {
        KProperty property = DELEGATED_PROPERTIES[2];
        boolean booleanValue = (Boolean) fromWidget.getValue(this, property);
        LazyValue value = this.navigator;
        if (booleanValue) {
            IntentLauncher3 launcher = (IntentLauncher3) value.getValue();
            ((BrowserIntentLauncher) launcher).launchWithIntent(requireActivity(), intent);
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                Intent intent1 = activity.getIntent();
                // The mask-and-compare tests the single new-task bit, so other flags on the intent
                // do not matter.
                if (intent1 != null && (intent1.getFlags() & 0x10000000) == 268435456) {
                    IntentLauncher3 launcher = (IntentLauncher3) value.getValue();
                    ((BrowserIntentLauncher) launcher).launchWithIntent(requireActivity(), intent);
                    return;
                }
            }
            Activity activity1 = getActivity();
            if (activity1 != null) {
                activity1.setResult(-1, intent);
            }
            Activity activity2 = getActivity();
            if (activity2 != null) {
                activity2.finish();
            }
        }
    }

    /**
     * Starts a folder pick for the one entry in the current folder whose id is l. The scan is
     * linear, and an id not found there does nothing.
     */
    public final void pickDestination(long l) {
        GroupMatch folder = getViewModel().currentFolder;
        CacheEntry found = null;

        for (Object node : folder) {
            if (((CacheEntry) node).getId() == l) {
                found = (CacheEntry) node;
                break;
            }
        }
        if (found == null) {
            return;
        }
        // selectedItems is set to just this entry so the picker's result moves it through
        // moveItemsTo.
        List list = selectedItems = Collections.singletonList(found);
        Object filtered = Sequences.map(Sequences.filter(new ListSequence(list, (byte) 1), ItemFilters.FIRST),
                new ItemTransform((byte) 11));
        List ids = Sequences.toList(new MappedSequence(filtered, BookmarkIdMapper.INSTANCE));
        // The pick intent carries the current folder id and the filtered ids of the entry being
        // moved.
        Intent intent = MultiPurposeHandler.createPickFolderIntent(requireContext(), folder.getId(),
                CollectionsKt.toLongArray(ids));

        pickBookmarkLauncher.launch(intent);
    }

    /**
     * Builds a single-site open intent: the URL plus the load type as its enum ordinal, which the
     * receiver turns back into a LoadType.
     */
    public final void openSite(BookmarkNode x, LoadType vj) {
        String r = x.url;
        Intent intent = new Intent();

        intent.putExtra("OpenSiteContract.extra.TYPE", "OpenSiteContract.extra.TYPE_SINGLE");
        intent.putExtra("OpenSiteContract.extra.URL", r);
        intent.putExtra("OpenSiteContract.extra.LOAD_TYPE", vj.ordinal());
        returnIntent(intent);
    }

    /**
     * Opens a list of entries. The list is flattened through flatMap and mapped to URLs, and z
     * selects loading in the background.
     */
    public final void openSites(ArrayList list, boolean z) {
        Object filtered = kotlin.sequences.SequencesKt.flatMap(new ListSequence(list, (byte) 1), new ActionDispatcher3((byte) 10));
        List list1 = Sequences.toList(new MappedSequence(filtered, BookmarkUrlMapper.INSTANCE));
        // Ten or more URLs go through OpenSiteCoroutine; fewer are returned at once as a URL
        // array. For example, 3 URLs leave immediately, while 12 go through the coroutine.
        if (list1.size() >= 10) {
            CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), null, 0,
                    new OpenSiteCoroutine(this, list1, z, null, (byte) 0), 3);
        } else {
            Intent intent = new Intent();
            intent.putExtra("OpenSiteContract.extra.TYPE", "OpenSiteContract.extra.TYPE_DIRECT");
            intent.putExtra("OpenSiteContract.extra.URLS", (String[]) list1.toArray(new String[0]));
            intent.putExtra("OpenSiteContract.extra.BACKGROUND", z);
            returnIntent(intent);
        }
    }

    /**
     * Rebinds a folder row when its folder changes; a folder not in the current list is ignored
     * apart from skipping the scroll-flag update.
     */
    @Override
    public final void onFolderUpdated(BookmarkList n) {
        int index = adapter.items.indexOf(n);
        if (index < 0) {
            return;
        }
        adapter.notifyItemChanged(index);
        updateScrollFlags();
    }

    /**
     * The list reload under the name the other query listener (TabManagerBridge's add2) calls: exitSelectionMode
     * reloads the list from the current folder.
     */
    public final void reload(boolean animate) {
        // The argument only sets whether the reload animates.
        exitSelectionMode(animate);
    }

    /**
     * Leaves any search and reloads the list from the current folder. z false turns off item
     * animations for this reload so the whole list swaps without animating.
     */
    public final void exitSelectionMode(boolean z) {
        // Only when a search is active: search mode ends, selection and search view close, the
        // back callback is re-evaluated, and the current folder is saved as the last opened one.
        if (getViewModel().searching) {
            getViewModel().searching = false;
            selectionTracker.clearSelection();
            MenuItem menuItem = searchItem;
            if (menuItem != null) {
                menuItem.collapseActionView();
            }
            updateBackPressedCallback();
            ((ItemSelectionTracker) prefs.getValue()).setLastFolderId(getViewModel().currentFolder.getId());
            Snackbar previous = snackbar;
            if (previous != null) {
                previous.dismiss();
            }
            snackbar = null;
        }
        // The selection toggle is turned off, and the app bar is expanded without animation so the
        // new folder starts fully visible.
        toggleMenuItemHelper.setChecked(false);
        Toast current = this.toast;
        if (current != null) {
            current.cancel();
        }
        this.toast = null;
        breadcrumbsHelper.update(getViewModel().currentFolder);
        getBinding().appBar.setExpanded(true, false);
        if (!z) {
            getBinding().recyclerView.setItemAnimator(null);
        }
        // Rows come from the view model's current folder, and the list scrolls back to the first
        // row.
        adapter.items = getViewModel().getItems();
        adapter.notifyDataSetChanged();
        updateScrollFlags();
        getBinding().recyclerView.scrollToPosition(0);
        // The posted action runs after the pending layout pass, after the data-set change has been
        // laid out.
        if (!z) {
            RecyclerView view = getBinding().recyclerView;
            view.post(new RecyclerPostAction(view, (byte) 0));
        }
    }

    /**
     * Returning false tells the action mode the menu was not changed.
     */
    @Override
    public final boolean onPrepareActionMode(ActionMode i, Menu kq) {
        return false;
    }

    /**
     * Decides whether this fragment takes the back press. It does when the search view is expanded
     * with a non-blank query.
     */
    public final void updateBackPressedCallback() {
        OnBackPressedCallback callback = onBackPressedCallback;
        SearchView v = searchView;
        boolean z = true;
        CharSequence query;
        // Without such a query, it is disabled when the HistoryFilter over the current folder
        // yields nothing or when the current folder is the rootId folder, and enabled otherwise.
        if (v == null || v.isIconified() || (query = v.getQuery()) == null || StringExtensions.isBlank(query)) {
            GroupMatch folder = getViewModel().currentFolder;
            if (KtxUtils.iteratorOf(new HistoryFilter((BookmarkFolder) folder, null, 0)).hasNext()) {
                long id = getViewModel().currentFolder.getId();
                KProperty property = DELEGATED_PROPERTIES[1];
                if (id == ((Number) this.rootId.getValue(this, property)).longValue()) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        callback.setEnabled(z);
    }

    @Override
    public final boolean containsItemId(long l) {
        // Answers from the tracker's id set, so it works for rows not currently bound.
        return selectionTracker.selection.contains(l);
    }

    /**
     * ItemEventListener's row click: this fragment takes the row click as onItemClick (ItemActionListener,
     * which ClickDispatcher1 asks first), so this name forwards to it.
     */
    @Override
    public final void onItemChanged(int position, Object item) {
        onItemClick(position, item);
    }

    /**
     * A folder row opens that folder in the view model and reloads without animation. A site row
     * opens with the default load type stored in preferences (property 0). Any other entry type
     * goes to noBranchMatched.
     */
    @Override
    public final void onItemClick(int i, Object obj) {
        CacheEntry c = (CacheEntry) obj;
        if (c instanceof BookmarkList) {
            getViewModel().setResults((GroupMatch) c);
            exitSelectionMode(false);
            return;
        }
        if (c instanceof BookmarkNode) {
            BookmarkNode x = (BookmarkNode) c;
            BookmarkPreferences settings = AppContainer.INSTANCE.getBookmarkPreferences();
            int intValue = ((Number) settings.loadType.getValue(settings, BookmarkPreferences.PROPERTIES[0])).intValue();
            openSite(x, LoadTypeCompanion.fromOrdinal(intValue));
            return;
        }
        Checks.noBranchMatched();
    }

    /**
     * Gives callers the folder now shown.
     */
    @Override
    public final GroupMatch onFolderRequested() {
        return getViewModel().currentFolder;
    }

    /**
     * Handles the selection action mode's menu. Each branch gathers selected entries in adapter
     * order by testing every row's id against the selection. It returns true when it handled the
     * item and false for unknown ids.
     */
    @Override
    public final boolean onActionItemClicked(ActionMode i, MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        int i1 = 0;
        if (itemId == R.id.select_load_current) {
            ArrayList arrayList = new ArrayList<>();
            for (Object next : adapter.items) {
                CacheEntry w = (CacheEntry) next;
                if (selectionTracker.selection.contains(w.getId())) {
                    arrayList.add(next);
                }
            }
            // The two load actions differ only in the background flag: false loads in the current
            // tab, true in the background.
            openSites(arrayList, false);
            return true;
        }
        if (itemId == R.id.select_load_back) {
            ArrayList arrayList = new ArrayList<>();
            for (Object next : adapter.items) {
                CacheEntry w = (CacheEntry) next;
                if (selectionTracker.selection.contains(w.getId())) {
                    arrayList.add(next);
                }
            }
            openSites(arrayList, true);
            return true;
        }
        if (itemId == R.id.select_move) {
            ArrayList arrayList = new ArrayList<>();
            for (Object next : adapter.items) {
                CacheEntry w = (CacheEntry) next;
                if (selectionTracker.selection.contains(w.getId())) {
                    arrayList.add(next);
                }
            }
            // Entries are kept in selectedItems because the move finishes later, in moveItemsTo,
            // once the folder picker answers.
            selectedItems = arrayList;
            Object filtered = Sequences.map(Sequences.filter(new ListSequence(arrayList, (byte) 1), ItemFilters.SECOND),
                    new ItemTransform((byte) 12));
            List ids = Sequences.toList(new MappedSequence(filtered, SelectedIdMapper.INSTANCE));
            Intent intent = MultiPurposeHandler.createPickFolderIntent(requireContext(),
                    getViewModel().currentFolder.getId(), CollectionsKt.toLongArray(ids));

            pickBookmarkLauncher.launch(intent);
            return true;
        }
        // Deletes all selected rows at once. gt records whether the row at index 0 was among them,
        // and every removal is recorded so a single undo can restore the batch.
        if (itemId == R.id.select_delete) {
            Ref.BooleanRef gt = new Ref.BooleanRef();
            ArrayList arrayList = new ArrayList<>();
            List items = adapter.items;
            int removedFromAdapter = 0;

            // The loop runs over a copied list of index/item pairs, so removing from adapter.items
            // inside it does not disturb the iteration.
            for (Session entry : (List<Session>) CollectionsKt.toList(
                    new KindIterable(new IndexedListSource(items, (byte) 25), (byte) 2))) {
                int index = entry.index;
                CacheEntry b2 = (CacheEntry) entry.item;
                if (selectionTracker.selection.contains(b2.getId())) {
                    GroupMatch parent = b2.getParent();
                    if (parent != null) {
                        if (index == 0) {
                            gt.element = true;
                        }
                        int indexOf = parent.indexOf(b2);
                        if (indexOf >= 0) {
                            List parent1 = b2.getParent();
                            if (parent1 != null) {
                                parent1.remove(indexOf);
                            }
                            b2.setParent(null);
                            // Position at the time of removal: the undo re-adds the batch in
                            // reverse order at these positions.
                            int adapterPos = index - removedFromAdapter;
                            // The adapter position is shifted down by the rows already removed.
                            // Example: with rows 1 and 3 selected in a search result list, they
                            // are removed at positions 1 and 3 - 1 = 2.
                            if (!Objects.equals(adapter.items, parent)) {
                                adapter.items.remove(adapterPos);
                                removedFromAdapter++;
                            }
                            arrayList.add(new RemovedItem(b2, parent, indexOf, adapterPos));
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
            updateScrollFlags();
            Snackbar previous = snackbar;
            if (previous != null) {
                previous.dismiss();
            }
            // One deleted entry names its title; more show the count.
            Snackbar undoBar = Snackbar.make(requireView(),
                    arrayList.size() == 1 ? getString(R.string.bookmark_deleted, ((RemovedItem) arrayList.get(0)).item.getTitle())
                    : getString(R.string.bookmark_deleted_multi, Integer.valueOf(arrayList.size())), 0);
            undoBar.setAction(R.string.snackbar_undo, new UndoDeleteListener(this, arrayList, gt, (byte) 2));
            snackbar = undoBar;
            undoBar.show();
            CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), IoDispatcher.INSTANCE, 0,
                    new ObserveCoroutine(this, null, (byte) 3), 2);
            return true;
        }
        // Partial export: stores the current folder id and the selected ids, then asks for a file
        // named partial_bookmarks_ followed by today's date as yyyy-MM-dd and .html.
        if (itemId == R.id.select_export) {
            ArrayList arrayList = new ArrayList<>();
            for (Object next : adapter.items) {
                CacheEntry w = (CacheEntry) next;
                if (selectionTracker.selection.contains(w.getId())) {
                    arrayList.add(next);
                }
            }
            long id = getViewModel().currentFolder.getId();
            KProperty[] properties = DELEGATED_PROPERTIES;

            exportPartialParentId.setValue(this, properties[3], Long.valueOf(id));
            ArrayList childIdList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(arrayList, 10));
            int size = arrayList.size();
            while (i1 < size) {
                Object o = arrayList.get(i1);
                i1++;
                childIdList.add(Long.valueOf(((CacheEntry) o).getId()));
            }
            long[] ls = CollectionsKt.toLongArray(childIdList);

            exportPartialChildIds.setValue(this, properties[4], ls);
            try {
                String date = TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
                exportPartialLauncher.launch("partial_bookmarks_" + date + ".html");
                return true;
            } catch (ActivityNotFoundException e) {
                Toast unsupported = ViewUtils.makeToast(this, R.string.exception_unsupported_feature);

                if (unsupported != null) {
                    unsupported.show();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Icon tap on a site. The icon load-type preference (property 1) is an ordinal looked up with
     * getOrNull. A valid ordinal opens the site that way; an out-of-range value, such as one equal
     * to the number of LoadType entries, selects the row instead.
     */
    @Override
    public final void onItemOpen(BookmarkNode x) {
        BookmarkPreferences settings = AppContainer.INSTANCE.getBookmarkPreferences();
        int intValue = ((Number) settings.iconLoadType.getValue(settings, BookmarkPreferences.PROPERTIES[1])).intValue();
        LoadType vj = (LoadType) CollectionUtils2.getOrNull(intValue, LoadType.getEntries());
        if (vj != null) {
            openSite(x, vj);
            return;
        }
        selectionTracker.select(x.id);
    }

    /**
     * Ends selection: the mode reference, tracker selection and pending move list are cleared, and
     * the floating button is hidden.
     */
    @Override
    public final void onDestroyActionMode(ActionMode i) {
        actionMode = null;
        selectionTracker.clearSelection();
        selectedItems = EmptyListHolder.INSTANCE;
        getBinding().fab.hide();
    }

    /**
     * Starting selection dismisses any undo bar, inflates the selection menu, and wires the
     * floating button's tap and long press to this mode. Returning true lets the mode start.
     */
    @Override
    public final boolean onCreateActionMode(ActionMode i, Menu kq) {
        Snackbar previous = snackbar;
        if (previous != null) {
            previous.dismiss();
        }
        snackbar = null;
        i.getMenuInflater().inflate(R.menu.bookmark_selection_menu, kq);
        getBinding().fab.setOnClickListener(new ClickListener(this, i, (byte) 4));
        getBinding().fab.setOnLongClickListener(new LongClickDispatcher(this, i, (byte) 6));
        getBinding().fab.show();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getViewModel().initialize();
    }

    /**
     * Builds the options menu. The select item is bound to the toggle helper, which onCreateView
     * created before registering this provider, so the helper exists by now.
     */
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        MenuUtils.prepare(menu);
        menuInflater.inflate(R.menu.bookmark_menu, menu);
        MenuItem item = menu.findItem(R.id.bookmark_select);
        if (item == null) {
            ErrorUtils.fail("Required value was null.");
            return;
        }
        toggleMenuItemHelper.bindMenuItem(item);
        MenuItem item1 = menu.findItem(R.id.bookmark_search);
        if (item1 == null) {
            ErrorUtils.fail("Required value was null.");
            return;
        }
        searchItem = item1;
        View actionView = item1.getActionView();
        SearchView view = null;
        if (actionView instanceof SearchView) {
            view = (SearchView) actionView;
        }
        if (view == null) {
            ErrorUtils.fail("Required value was null.");
            return;
        }
        searchView = view;
        List singletonList = Collections.singletonList(item);
        view.setSubmitButtonEnabled(false);
        view.setOnQueryTextFocusChangeListener(new SearchFocusListener(view, item1, this, singletonList));
        // A query kept in the view model is restored: the search view is expanded with the query
        // set without submitting, and focus is cleared so the keyboard stays closed.
        if (getViewModel().query.length() > 0) {
            item1.expandActionView();
            view.setQuery(getViewModel().query, false);
            view.clearFocus();
        }
        // The query listener is attached after the restore, so setting the saved query above does
        // not reach it.
        view.setOnQueryTextListener(new ComponentHolder3(this, view, (byte) 18, false));
        MenuItem item2 = menu.findItem(R.id.bookmark_show_details);
        if (item2 != null) {
            // Checked states mirror the stored preferences; onMenuItemSelected flips and saves
            // them.
            item2.setChecked(AppContainer.INSTANCE.getBookmarkPreferences().getShowTitleOnly());
        }
        MenuItem item3 = menu.findItem(R.id.bookmark_fix_toolbar);
        if (item3 != null) {
            item3.setChecked(AppContainer.INSTANCE.getBookmarkPreferences().getFixBreadcrumbs());
        }
    }

    /**
     * The menu provider is tied to the view lifecycle owner, so it is removed when the view is
     * destroyed. The toggle helper is restored from the saved bundle before any menu is built.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());
        Context context = requireContext();
        (toggleMenuItemHelper = new ToggleMenuItemHelper("", context.getColorStateList(R.color.menu_toggle_selector)))
                .restoreState(bundle);
        View inflate = layoutInflater.inflate(R.layout.fragment_bookmark, viewGroup, false);
        // Required views are looked up in order, and id follows the one being searched, so a
        // missing view is named in the error. Example: if the breadcrumbs list is absent, the
        // message names R.id.breadcrumbs.
        int id = R.id.app_bar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(inflate, R.id.app_bar);
        if (appBarLayout != null) {
            id = R.id.breadcrumbs;
            RecyclerView breadcrumbs = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.breadcrumbs);
            if (breadcrumbs != null) {
                id = R.id.fab;
                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(inflate, R.id.fab);
                if (fab != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recycler_view);
                    if (recyclerView != null) {
                        FragmentBookmarkBinding tg = new FragmentBookmarkBinding((NoInterceptCoordinatorLayout) inflate,
                                appBarLayout, breadcrumbs, fab, recyclerView);
                        binding.binding = tg;
                        return getBinding().root;
                    }
                }
            }
        }
        ViewBindingErrors.missingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Undoes the view-bound setup from onViewCreated: the touch helper, the adapter observer and
     * the window insets listener on the decor view.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // ItemTouchHelper ends its recover animations itself (private mRecoverAnimations) in attachToRecyclerView(null) below (the loop stands in build-tools/library-kinds).
        touchHelper.attachToRecyclerView(null);
        adapter.unregisterObserver((AdapterObserver) adapterDataObserver.getValue());
        View decorView = requireActivity().getWindow().getDecorView();
        InsetsCompat.setOnApplyWindowInsetsListener(decorView, null);
    }

    /**
     * Options menu handler. It returns true for every item it handles and false otherwise.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The toggle is flipped, then any earlier hint is cancelled; turning selection mode on
        // shows a new hint, turning it off clears the hint.
        if (itemId == R.id.bookmark_select) {
            toggleMenuItemHelper.toggle();
            Toast current = this.toast;
            if (current != null) {
                current.cancel();
            }
            if (!toggleMenuItemHelper.enabled) {
                this.toast = null;
                return true;
            }
            Toast hint = ViewUtils.makeToast(this, R.string.bookmark_enter_selection_mode);
            this.toast = hint;
            if (hint != null) {
                hint.show();
                return true;
            }
            return true;
        }
        // Database cleaning runs only after the user confirms in a dialog; cancel does nothing.
        if (itemId == R.id.bookmark_clean_database) {
            Context context = requireContext();
            AlertDialogBuilder bo = new AlertDialogBuilder(context, R.style.ThemeOverlay_App_AlertDialog);

            bo.setTitleRes(R.string.menu_bookmark_clean_database);
            bo.setMessageRes(R.string.bookmark_database_clean_question);
            bo.setPositiveButtonRes(android.R.string.ok, new ConfirmListener(this, (byte) 6));
            DialogUtils.showWithNegativeButton(bo, android.R.string.cancel, null);
            return true;
        }
        // New folders and new groups are created under the folder now shown; the dialogs run in
        // the child fragment manager.
        if (itemId == R.id.bookmark_new_folder) {
            new AddBookmarkFolderDialog(getViewModel().currentFolder.getId()).show(getChildFragmentManager(), null);
            return true;
        }
        if (itemId == R.id.bookmark_new_group) {
            new AddBookmarkDialogFragment(getViewModel().currentFolder.getId()).show(getChildFragmentManager(), null);
            return true;
        }
        if (itemId == R.id.bookmark_import) {
            try {
                importLauncher.launch(new String[]{"text/html"});
                return true;
            } catch (ActivityNotFoundException e) {
                Toast unsupported = ViewUtils.makeToast(this, R.string.exception_unsupported_feature);
                if (unsupported != null) {
                    unsupported.show();
                }
                return true;
            }
        }
        // Full export suggests bookmarks_ followed by the date as yyyy-MM-dd and .html. A missing
        // document app gives the same toast as import.
        if (itemId == R.id.bookmark_export) {
            try {
                String date = TimeUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
                exportBookmarksLauncher.launch("bookmarks_" + date + ".html");
                return true;
            } catch (ActivityNotFoundException e) {
                Toast unsupported = ViewUtils.makeToast(this, R.string.exception_unsupported_feature);

                if (unsupported != null) {
                    unsupported.show();
                }
                return true;
            }
        }
        // The checked state is inverted by hand, saved to preferences, and passed to the adapter;
        // the adapter redraws only if its compact mode actually changed.
        if (itemId == R.id.bookmark_show_details) {
            boolean z = !menuItem.isChecked();
            menuItem.setChecked(z);
            BookmarkPreferences settings = AppContainer.INSTANCE.getBookmarkPreferences();
            settings.showTitleOnly.setValue(settings, BookmarkPreferences.PROPERTIES[4], z);
            SiteListAdapter v = adapter;
            if (v.compactMode != z) {
                v.compactMode = z;
                v.notifyDataSetChanged();
                return true;
            }
            return true;
        }
        // Saved before updateScrollFlags, which reads the pinned-breadcrumbs preference.
        if (itemId == R.id.bookmark_fix_toolbar) {
            boolean z = !menuItem.isChecked();
            menuItem.setChecked(z);
            BookmarkPreferences settings = AppContainer.INSTANCE.getBookmarkPreferences();
            settings.fixBreadcrumbs.setValue(settings, BookmarkPreferences.PROPERTIES[5], z);
            updateScrollFlags();
            return true;
        }
        return false;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Saves the selection and the selection-mode toggle; onViewCreated and onCreateView
        // restore them from the same bundle.
        selectionTracker.onSaveInstanceState(bundle);
        toggleMenuItemHelper.saveState(bundle);
    }

    /**
     * The undo bar is dismissed when the fragment stops, so an undo is not offered after leaving
     * the screen.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Snackbar previous = snackbar;
        if (previous != null) {
            previous.dismiss();
        }
        snackbar = null;
    }

    /**
     * Builds the list, touch handling, breadcrumbs and selection for a new view, picks the
     * starting folder, then fills the list.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Window window = requireActivity().getWindow();
        WindowInsetsControllerCompat x = new WindowInsetsControllerCompat(window, window.getDecorView());

        // The back callback is tied to the view lifecycle and starts enabled;
        // updateBackPressedCallback switches it later.
        onBackPressedCallback = OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(),
                getViewLifecycleOwner(), true, new DispatchCallback(this, x, (byte) 2));
        View decorView = window.getDecorView();
        InsetsCompat.setOnApplyWindowInsetsListener(decorView, new ResultCallback5(this, (byte) 1));
        InsetsCompat.requestApplyInsets(getBinding().root);
        InsetsCompat.setOnApplyWindowInsetsListener(getBinding().recyclerView, new InsetsPaddingListener2((byte) 25));
        InsetsCompat.setOnApplyWindowInsetsListener(getBinding().fab, new InsetsPaddingListener2((byte) 26));
        adapter = new SiteListAdapter(AppHelpers.lifecycleScopeOf(this), (FaviconManager) shortcutRepository.getValue(),
                this, false);
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        // A vertical, non-reversed LinearLayoutManager.
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        (touchHelper = new DragTouchHelper(new TouchCallback(this))).attachToRecyclerView(getBinding().recyclerView);
        getBinding().recyclerView.addItemDecoration(touchHelper);
        (breadcrumbsHelper = new RecyclerViewConfig(requireContext(), this)).applyTo(getBinding().breadcrumbs);
        // The selection id comes from the activity's component name, and the tracker stores long
        // keys from SiteListKeyProvider.
        String s = requireActivity().getComponentName().flattenToString();
        RecyclerView view2 = getBinding().recyclerView;
        SiteListAdapter v2 = adapter;
        SiteListKeyProvider keys = new SiteListKeyProvider(v2);
        h95 h = new h95(s, view2, keys,
                new SiteListDetailsLookup(view2, keys), androidx.recyclerview.selection.StorageStrategy.createLongStorage());

        h.f = new ToggleStateCheck(this, (byte) 0);
        selectionTracker = h.a();
        // The starting folder is chosen only on first creation; a restored fragment keeps the view
        // model's folder. A non-zero rootId wins. Otherwise the last opened folder is used unless
        // the always-open-root preference is set.
        if (bundle == null) {
            KProperty[] properties = DELEGATED_PROPERTIES;
            if (((Number) rootId.getValue(this, properties[1])).longValue() != 0L) {
                BookmarkFolder y = ViewUtils.findChildById(((BookmarkRepository) getStore()).root,
                        ((Number) rootId.getValue(this, properties[1])).longValue());
                // An id no longer found in the tree leaves the view model on its current folder.
                if (y != null) {
                    getViewModel().setResults(y);
                }
            } else {
                BookmarkPreferences settings = AppContainer.INSTANCE.getBookmarkPreferences();
                if (!((Boolean) settings.alwaysOpenRootFolder.getValue(settings, BookmarkPreferences.PROPERTIES[2]))) {
                    long lastFolderId = ((ItemSelectionTracker) prefs.getValue()).currentId;
                    BookmarkFolder y = ViewUtils.findChildById(((BookmarkRepository) getStore()).root, lastFolderId);
                    if (y != null) {
                        getViewModel().setResults(y);
                    }
                }
            }
        }
        // The observer is added before the saved selection is restored, so it sees the restored
        // selection.
        selectionTracker.addObserver(new HistorySelectionObserver(this, (byte) 0));
        selectionTracker.onRestoreInstanceState(bundle);
        adapter.registerObserver((AdapterObserver) adapterDataObserver.getValue());
        // The first list fill happens here, after adapter, tracker and breadcrumbs exist.
        exitSelectionMode(false);
        CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new SyncCoroutine(this, null, (byte) 2), 3);
        CoroutineUtils.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new SyncCoroutine(this, null, (byte) 3), 3);
    }

    /**
     * Opens folder y from the breadcrumbs. rootId is reset to 0, so the folder given at creation
     * stops being the top that updateBackPressedCallback compares against.
     */
    @Override
    public final void onFolderChanged(GroupMatch y) {
        KProperty property = DELEGATED_PROPERTIES[1];
        Long l = 0L;
        rootId.setValue(this, property, l);
        // Choosing the folder already shown does not reload.
        if (!getViewModel().currentFolder.equals(y)) {
            getViewModel().setResults(y);
            exitSelectionMode(false);
        }
    }

    /**
     * Shows a row's popup menu. Folders get load, edit and delete entries. Sites get background
     * load, current load, edit and delete. The delete entries carry position i for deleteItem.
     */
    @Override
    public final void onItemClicked(int i, CacheEntry c, View view) {
        PopupMenuBuilder popup = new PopupMenuBuilder(requireContext(), view, 0);
        Menu q = (Menu) popup.menu;
        if (c instanceof BookmarkList) {
            MenuItem item = q.add(R.string.bookmark_menu_load_current);
            item.setOnMenuItemClickListener(new DispatchMenuItemClickListener(this, c, (byte) 0));
            MenuItem item1 = q.add(R.string.bookmark_menu_edit);
            item1.setOnMenuItemClickListener(new DispatchMenuItemClickListener(c, this, (byte) 1));
            MenuItem item2 = q.add(R.string.bookmark_menu_delete);
            item2.setOnMenuItemClickListener(new DeleteMenuItemClickListener(this, c, i, (byte) 0));
        } else if (c instanceof BookmarkNode) {
            MenuItem item = q.add(R.string.bookmark_menu_load_back);
            item.setOnMenuItemClickListener(new DispatchMenuItemClickListener(this, c, (byte) 2));
            MenuItem item1 = q.add(R.string.bookmark_menu_load_current);
            item1.setOnMenuItemClickListener(new DispatchMenuItemClickListener(this, c, (byte) 3));
            MenuItem item2 = q.add(R.string.bookmark_menu_edit);
            item2.setOnMenuItemClickListener(new DispatchMenuItemClickListener(c, this, (byte) 4));
            MenuItem item3 = q.add(R.string.bookmark_menu_delete);
            item3.setOnMenuItemClickListener(new DeleteMenuItemClickListener(this, c, i, (byte) 1));
        }
        popup.show();
    }

    @Override
    public final boolean canOpenFolder(GroupMatch y) {
        // Always answers false.
        return false;
    }

    /**
     * While the selection toggle is on, long press is not consumed and returns false. Otherwise it
     * starts a selection with this entry's id.
     */
    @Override
    public final boolean onItemLongClick(int i, Object obj, View view) {
        CacheEntry w = (CacheEntry) obj;
        if (toggleMenuItemHelper.enabled) {
            return false;
        }
        selectionTracker.select(w.getId());
        return true;
    }

    /**
     * An edit dialog (site or folder) reports the id of the item it saved; the row showing that
     * item is rebound. An item not on screen is skipped.
     */
    public final void onItemEdited(long id) {
        // Rows are matched by id, so the first row with that id is rebound.
        List items = adapter.items;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof CacheEntry && ((CacheEntry) item).getId() == id) {
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Called after a row was inserted into the shown folder: the bar's scroll flags depend on
     * whether the list is empty.
     */
    public final void onBookmarksChanged() {
        // Only the scroll flags need refreshing here.
        updateScrollFlags();
    }

    /** FragmentMenuClickListener's name for DELEGATED_PROPERTIES. */
    public static final KProperty[] PROPERTIES = DELEGATED_PROPERTIES;

    /** DialogActionListener2's name for exitSelectionMode (after a sort: selection off, list reloaded). */
    public final void resetSelection(boolean z) {
        // z is the animate flag passed on to exitSelectionMode.
        exitSelectionMode(z);
    }


    // Named only by TabManagerBridge's bookmark search (another window version's lines); members from those calls.
    /** A running bookmark search; no file starts one. */
    public kotlinx.coroutines.Job searchJob;

    /** A new query first cancels the running search. */
    public final void cancelSearchJob() {
        // The job is cancelled and the field cleared, so the next search starts from null.
        kotlinx.coroutines.Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        this.searchJob = null;
    }
}
