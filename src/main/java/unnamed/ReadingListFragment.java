/*
 * Shows the reading list in a RecyclerView and lets the user select entries with a
 * SelectionTracker that drives a contextual action mode. onCreateView builds the binding,
 * onViewCreated wires the adapter, tracker and initial load, and every action-mode command filters
 * the view model's list by the tracker's selection. Opening, marking read and deleting run as
 * coroutines, and the open commands leave the screen through routeIntent, which either hands the
 * intent to a browser launcher or returns it as the activity result. A deletion shows an undo
 * Snackbar that is dismissed when a new action mode starts or the fragment stops.
 */
package unnamed;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.selection.SelectionTracker;

import androidx.fragment.app.Fragment;
import androidx.core.view.MenuProvider;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.material.snackbar.Snackbar;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReadingListFragment extends Fragment implements ItemActionListener, ActionMode.Callback, MenuProvider {
	/**
	 * The single property that getBinding passes to the binding delegate.
	 */
	public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(ReadingListFragment.class, "binding",
			"getBinding()Ljp/example/berrybrowser/reading/databinding/FragmentReadingBinding;", 0)};
	/** PROPERTIES under the name SelectedIdProvider reads it by. */
	public static final KProperty[] $$delegatedProperties = PROPERTIES;
	/**
	 * The six lazy dependencies differ only in the byte tag handed to DependencyResolver2 along
	 * with this fragment.
	 */
	public final LazyValue dataSource = ViewUtils.lazy(1, new DependencyResolver2(this, (byte) 0));
	public final LazyValue scope = ViewUtils.lazy(1, new DependencyResolver2(this, (byte) 1));
	public final LazyValue listViewModel = ViewUtils.lazy(1, new DependencyResolver2(this, (byte) 2));
	public final LazyValue intentRouter = ViewUtils.lazy(1, new DependencyResolver2(this, (byte) 3));
	public final LazyValue launcher = ViewUtils.lazy(1, new DependencyResolver2(this, (byte) 4));
	public final LazyValue dispatcher = ViewUtils.lazy(1, new DependencyResolver2(this, (byte) 5));
	public final LazyValue viewModel;
	public final ExtraProperty shareLauncher;
	public final ViewBindingDelegate binding;
	/**
	 * Both adapter and selectionTracker stay null until onViewCreated, so every use checks them
	 * and throws Kotlin's uninitialized-property exception first.
	 */
	public ListSubmitter adapter;
	public SelectionTracker selectionTracker;
	public ActionMode actionMode;
	/**
	 * The undo bar from the last deletion, or null; it is dismissed and cleared before a new
	 * selection mode and in onStop.
	 */
	public Snackbar snackbar;
	
	public ReadingListFragment() {
		DependencyResolver2 owner = new DependencyResolver2(this, (byte) 6);
		// Built with mode 3 rather than 1, through a ViewModelFactory whose owner is resolver case
		// 6.
		viewModel = ViewUtils.lazy(3, new ViewModelFactory(this, owner, (byte) 13));
		SwitchProvider factory = new SwitchProvider(this, (byte) 5);
		shareLauncher = new ExtraProperty(factory);
		binding = PreferenceFactory.create(this);
	}
	
	public final FragmentReadingBinding getBinding() {
		KProperty property = PROPERTIES[0];
		return (FragmentReadingBinding) this.binding.getValue(this, property);
	}
	
	public final ReadingListRepository getListViewModel() {
		return (ReadingListRepository) this.listViewModel.getValue();
	}
	
	public final StateViewModel getViewModel() {
		return (StateViewModel) this.viewModel.getValue();
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StateViewModel vm = this.getViewModel();
		// The flag lives on the view model, so when the same view model serves a recreated
		// fragment the start-up coroutine is not launched again.
		if (vm.flag) {
			return;
		}
		vm.flag = true;
		Coroutines.launch(DownloadUtilsKt.viewModelScopeOf(vm), null, 0, new CoroutineTask4((byte) 26, null, vm), 3);
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Tied to the view lifecycle owner, so the menu is removed with the view rather than with
		// the fragment.
		this.requireActivity().addMenuProvider(this, (LifecycleOwner) this.getViewLifecycleOwner());
		View rootView = inflater.inflate(2131493326, container, false);
		CoordinatorLayout layout = (CoordinatorLayout) rootView;
		// id always holds the view looked up last, so the error names the fab id when the button
		// is missing and the list id when only the list is missing.
		int id = 2131296705;
		ExtendedFloatingActionButton button = (ExtendedFloatingActionButton) ViewFinder.findChildViewById(rootView, 2131296705);
		if (button != null) {
			id = 2131297610;
			RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131297610);
			if (list != null) {
				FragmentReadingBinding readingBinding = new FragmentReadingBinding(layout, button, list);
				// Stored straight into the delegate, which getBinding then reads back.
				this.binding.binding = readingBinding;
				return this.getBinding().root;
			}
		}
		
		ErrorUtils.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
		return null;
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		ViewCompat.requestApplyInsets(this.getBinding().root);
		RecyclerView list = this.getBinding().recyclerView;
		ViewCompat.setOnApplyWindowInsetsListener(list, new InsetsPaddingListener2((byte) 23));
		ViewCompat.setOnApplyWindowInsetsListener(this.getBinding().fab, new InsetsPaddingListener2((byte) 24));
		this.getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
		// The adapter must exist before setAdapter below; it reports row clicks back to this
		// fragment as its listener.
		this.adapter = new ListSubmitter(AppHelpers.lifecycleScopeOf(this), (FaviconManager) this.dataSource.getValue(), this);
		this.getBinding().recyclerView.setHasFixedSize(true);
		RecyclerView listView = this.getBinding().recyclerView;
		ListSubmitter listAdapter = this.adapter;
		if (listAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		listView.setAdapter(listAdapter);
		// The activity's flattened component name serves as the tracker's selection id.
		String key = this.requireActivity().getComponentName().flattenToString();
		RecyclerView trackedView = this.getBinding().recyclerView;
		ReadingListKeyProvider keys = new ReadingListKeyProvider(this);
		(this.selectionTracker = new SelectionTracker.Builder(key, trackedView, keys,
				new ReadingListDetailsLookup(trackedView, keys), androidx.recyclerview.selection.StorageStrategy.createLongStorage()).build())
				.addObserver(new HistorySelectionObserver(this, (byte) 3));
		// Long storage matches the keys used everywhere else: entry ids are widened to Long before
		// every select and contains.
		SelectionTracker tracker = this.selectionTracker;
		if (tracker == null) {
			Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
			throw null;
		}
		// Restore runs only after the tracker and its observer exist, so a selection saved by
		// onSaveInstanceState comes back after recreation.
		tracker.onRestoreInstanceState(savedInstanceState);
		// The list load starts last, once the adapter and tracker are in place.
		Coroutines.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new LoadCoroutine(this, null, (byte) 2), 3);
	}
	
	@Override
	public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
		// A pending undo bar from the last delete is dismissed before the new selection begins.
		Snackbar bar = this.snackbar;
		if (bar != null) {
			bar.dismiss();
		}
		
		this.snackbar = null;
		mode.getMenuInflater().inflate(2131623965, menu);
		// The fab's listeners capture this mode; onDestroyActionMode hides the fab again.
		this.getBinding().fab.setOnClickListener(new ClickListener(this, mode, (byte) 26));
		this.getBinding().fab.setOnLongClickListener(new LongClickDispatcher(this, mode, (byte) 22));
		this.getBinding().fab.show();
		return true;
	}
	
	@Override
	public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == 2131297397) {
			// Mark as read: keep the view model's items whose ids are selected, copy each with
			// read set, and save them on the IO dispatcher before ending the mode.
			Iterable items = (Iterable) this.getViewModel().stateHolder.getValue();
			ArrayList selected = new ArrayList<>();
			for (Object element : items) {
				ReadingItem entry = (ReadingItem) element;
				SelectionTracker tracker = this.selectionTracker;
				if (tracker == null) {
					Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
					throw null;
				}
				// Widened to Long because the tracker stores Long keys; an Integer would never
				// match.
				Long id = (long) entry.id;
				if (tracker.selection.contains(id)) {
					selected.add(element);
				}
			}
			ArrayList marked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
			int size = selected.size();
			int index = 0;
			while (index < size) {
				Object element = selected.get(index);
				index++;
				marked.add(ReadingItem.withRead((ReadingItem) element, true));
			}
			Coroutines.launch(AppHelpers.lifecycleScopeOf(this), IoDispatcher.INSTANCE, 0, new OpenSitesCoroutine(this, marked, null, (byte) 0), 2);
			mode.finish();
			return false;
		}
		if (itemId == 2131296596) {
			Iterable items = (List) this.getViewModel().stateHolder.getValue();
			// Records whether the entry at index 0 was removed; the undo listener receives this
			// together with the removed list.
			Ref.BooleanRef firstRemoved = new Ref.BooleanRef();
			ArrayList removed = new ArrayList<>();
			Iterator iterator = items.iterator();
			int index = 0;
			while (iterator.hasNext()) {
				int next = index + 1;
				ReadingItem entry = (ReadingItem) iterator.next();
				SelectionTracker tracker = this.selectionTracker;
				if (tracker == null) {
					Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
					throw null;
				}
				Long id = (long) entry.id;
				if (tracker.selection.contains(id)) {
					removed.add(entry);
					// index counts every item, selected or not, so this flags only the list's
					// first row.
					if (index == 0) {
						firstRemoved.element = true;
					}
				}
				index = next;
			}
			Coroutines.launch(AppHelpers.lifecycleScopeOf(this), IoDispatcher.INSTANCE, 0, new OpenSitesCoroutine(this, removed, null, (byte) 1), 2);
			mode.finish();
			Snackbar bar = this.snackbar;
			if (bar != null) {
				bar.dismiss();
			}
			// One removal names its title; any other count uses the count form, so 3 removed gives
			// the count string with 3, and an empty selection gives it with 0. Duration 0 is
			// Snackbar.LENGTH_LONG.
			Snackbar message = Snackbar.make(this.requireView(),
					removed.size() == 1 ? this.getString(2131886755, ((ReadingItem) removed.get(0)).title)
					: this.getString(2131886740, Integer.valueOf(removed.size())), 0);
			// Undo receives the removed entries and the first-row flag.
			message.setAction(2131887167, new ActionClickListener3(this, removed, firstRemoved, (byte) 7));
			this.snackbar = message;
			message.show();
			return true;
		}
		if (itemId == 2131297512) {
			// Opens the selected entries with false; the next branch is the same with true.
			Iterable items = (Iterable) this.getViewModel().stateHolder.getValue();
			ArrayList selected = new ArrayList<>();
			for (Object element : items) {
				ReadingItem entry = (ReadingItem) element;
				SelectionTracker tracker = this.selectionTracker;
				if (tracker == null) {
					Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
					throw null;
				}
				Long id = (long) entry.id;
				if (tracker.selection.contains(id)) {
					selected.add(element);
				}
			}
			this.openSites(selected, false);
			return true;
		}
		if (itemId == 2131297510) {
			Iterable items = (Iterable) this.getViewModel().stateHolder.getValue();
			ArrayList selected = new ArrayList<>();
			for (Object element : items) {
				ReadingItem entry = (ReadingItem) element;
				SelectionTracker tracker = this.selectionTracker;
				if (tracker == null) {
					Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
					throw null;
				}
				Long id = (long) entry.id;
				if (tracker.selection.contains(id)) {
					selected.add(element);
				}
			}
			this.openSites(selected, true);
			return true;
		}
		return false;
	}
	
	/** The row click under ItemEventListener's name, as SelectionMenuClickListener 0 (ListSubmitter's rows) calls it. */
	public final void onItemChanged(int position, Object item) {
		onItemClick(position, item);
	}

	@Override
	public final void onItemClick(int position, Object item) {
		ReadingItem entry = (ReadingItem) item;
		// Marking the entry read runs on the IO dispatcher in the injected scope, not in the
		// fragment's lifecycle scope.
		Coroutines.launch((AppScope) this.scope.getValue(), IoDispatcher.INSTANCE, 0, new ReadItemCoroutine(this, entry, null, (byte) 3), 2);
		String url = entry.url;
		Intent intent = new Intent();
		// A single-URL open request; routeIntent decides where it goes.
		intent.putExtra("OpenSiteContract.extra.TYPE", "OpenSiteContract.extra.TYPE_SINGLE");
		intent.putExtra("OpenSiteContract.extra.URL", url);
		intent.putExtra("OpenSiteContract.extra.LOAD_TYPE", 1);
		this.routeIntent(intent);
	}
	
	@Override
	public final boolean onItemLongClick(int position, Object item, View view) {
		ReadingItem entry = (ReadingItem) item;
		SelectionTracker tracker = this.selectionTracker;
		if (tracker == null) {
			Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
			throw null;
		}
		// Adds the long-pressed row to the selection, keyed as a Long like every other tracker
		// call.
		tracker.select((long) entry.id);
		return true;
	}
	
	@Override
	public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu2) {
		// Nothing in this class changes the action menu after onCreateActionMode inflates it, so
		// false reports no update.
		return false;
	}
	
	@Override
	public final void onDestroyActionMode(ActionMode actionMode) {
		// Undoes onCreateActionMode: the selection is cleared and the fab hidden.
		this.actionMode = null;
		SelectionTracker tracker = this.selectionTracker;
		if (tracker == null) {
			Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
			throw null;
		}
		tracker.clearSelection();
		this.getBinding().fab.hide();
	}
	
	@Override
	public final boolean onMenuItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		// Both clear commands only open a confirmation dialog; the work happens in the listener of
		// the positive button.
		if (itemId == 2131296599) {
			Context context = this.requireContext();
			DialogBuilder builder = new DialogBuilder(context, 2131952557);
			builder.setTitleRes(2131886676);
			builder.setMessageRes(2131886730);
			builder.setPositiveButtonRes(android.R.string.ok, new ConfirmListener(this, (byte) 0));
			FileUtils2.setNegativeAndShow(builder, android.R.string.cancel, null);
			return true;
		}
		if (itemId == 2131296597) {
			Context context = this.requireContext();
			DialogBuilder builder = new DialogBuilder(context, 2131952557);
			builder.setTitleRes(2131886672);
			builder.setMessageRes(2131886730);
			builder.setPositiveButtonRes(android.R.string.ok, new DialogActionListener2(23, this));
			FileUtils2.setNegativeAndShow(builder, android.R.string.cancel, null);
			return true;
		}
		if (itemId == 2131297645) {
			List items = (List) this.getViewModel().stateHolder.getValue();
			// An empty list shows a toast instead of sharing, and the item still counts as
			// handled.
			if (items.isEmpty()) {
				Toast toast = ViewUtils.makeToast(this, 2131886745);
				if (toast != null) {
					toast.show();
				}
				return true;
			}
			ArrayList shareItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
			for (ReadingItem entry : (List<ReadingItem>) items) {
				String title = entry.title;
				String url = entry.url;
				// Each entry becomes a link of title and URL, with null as the third value.
				shareItems.add(new LinkEntry(title, url, null));
			}
			ActionDispatcher.invokeWithList((ActionDispatcher) this.shareLauncher.getValue(), shareItems);
			return true;
		}
		return false;
	}
	
	@Override
	public final void onSaveInstanceState(Bundle outState) {
		SelectionTracker tracker = this.selectionTracker;
		if (tracker == null) {
			Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
			throw null;
		}
		// Saved here so that onViewCreated can restore it.
		tracker.onSaveInstanceState(outState);
	}
	
	@Override
	public final void onCreateMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(2131623964, menu);
	}
	
	@Override
	public final void onStop() {
		super.onStop();
		// Leaving the screen drops the undo bar.
		Snackbar bar = this.snackbar;
		if (bar != null) {
			bar.dismiss();
		}
		
		this.snackbar = null;
	}
	
	public final void openSites(ArrayList items, boolean incognito) {
		// Entries are marked read on the injected scope before their URLs are routed.
		ArrayList marked = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
		int size = items.size();
		int index = 0;
		while (index < size) {
			Object element = items.get(index);
			index++;
			marked.add(ReadingItem.withRead((ReadingItem) element, true));
		}
		Coroutines.launch((AppScope) this.scope.getValue(), IoDispatcher.INSTANCE, 0, new OpenSitesCoroutine(this, marked, null, (byte) 2), 2);
		ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
		int count = items.size();
		int position = 0;
		while (position < count) {
			Object element = items.get(position);
			position++;
			urls.add(((ReadingItem) element).url);
		}
		// Up to 9 URLs go out at once in one direct intent, for example 9 still takes this path;
		// 10 or more are handed to OpenSiteCoroutine in the lifecycle scope instead. The incognito
		// argument is stored under the BACKGROUND extra.
		if (urls.size() < 10) {
			Intent intent = new Intent();
			intent.putExtra("OpenSiteContract.extra.TYPE", "OpenSiteContract.extra.TYPE_DIRECT");
			intent.putExtra("OpenSiteContract.extra.URLS", (String[]) urls.toArray(new String[0]));
			intent.putExtra("OpenSiteContract.extra.BACKGROUND", incognito);
			this.routeIntent(intent);
			return;
		}
		Coroutines.launch(AppHelpers.lifecycleScopeOf(this), null, 0, new OpenSiteCoroutine(this, urls, incognito, null, (byte) 3), 3);
	}
	
	public final void routeIntent(Intent intent) {
		Activity activity = this.getActivity();
		if (activity != null) {
			Intent caller = activity.getIntent();
			// started in a new task: hand the result to the browser instead of returning it
			if (caller != null && (caller.getFlags() & 0x10000000) == 268435456) {
				Object router = this.intentRouter.getValue();
				androidx.fragment.app.FragmentActivity host = this.requireActivity();
				((BrowserIntentLauncher) router).launchWithIntent((BaseActivity) host, intent);
				return;
			}
		}
		
		// Otherwise the intent goes back to the caller with RESULT_OK (-1) and the activity
		// finishes; each step reads getActivity again and is skipped while the fragment is
		// detached.
		Activity resultActivity = this.getActivity();
		if (resultActivity != null) {
			resultActivity.setResult(-1, intent);
		}
		
		Activity finishingActivity = this.getActivity();
		if (finishingActivity != null) {
			finishingActivity.finish();
		}
	}

	// Named only by StateFlowCollector's else kind that no file creates; members from those calls.
	public ReadingListScreen screen;
}
