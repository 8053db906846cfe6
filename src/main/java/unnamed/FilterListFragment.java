/*
 * Lists BlockPattern entries in a RecyclerView and edits them through dialogs. onCreateView
 * inflates the binding and registers the fragment as a menu provider. onViewCreated then builds
 * the adapter, wires insets and the add button, and starts a coroutine on the lifecycle scope. A
 * tap opens an edit dialog and a long press opens a delete prompt. Menu items clear, import,
 * export, show an info dialog or re-sort. A sort choice is saved as a number in the app
 * preferences, and onCreateMenu matches that number back to check the right item.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import java.util.Iterator;

import kotlin.jvm.internal.Ref;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.app.AlertDialog;

import kotlin.reflect.KProperty;
import androidx.fragment.app.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

/**
 * List screen for BlockPattern items, with edit and delete dialogs, file import and export,
 * and sort choices kept in preferences.
 */
public final class FilterListFragment
extends Fragment
implements androidx.core.view.MenuProvider,
ItemActionListener {
	/**
	 * Property reference for the binding, which getBinding passes to the delegate on each read.
	 */
	public static final KProperty[] PROPERTIES = new KProperty[]{new BindingProperty(FilterListFragment.class, "binding", "getBinding()Ljp/prideto/berrybrowser/adblock_ui/databinding/FragmentListBinding;")};
	public static final SessionConfigSerializer COMPANION = new SessionConfigSerializer((byte) 22);
	/**
	 * Both lazy values are built on first access by FilterListLazyInit, with selector byte 0 here
	 * and 1 for dialogViewModel.
	 */
	public final LazyValue viewModel = UtilKt.lazy(1, new FilterListLazyInit(this, (byte) 0));
	public final LazyValue dialogViewModel = UtilKt.lazy(1, new FilterListLazyInit(this, (byte) 1));
	/**
	 * Stays null until onViewCreated. The sort menu items re-sort its list in place, so they rely
	 * on the view having been created.
	 */
	public TypedItemAdapter adapter;
	/**
	 * Launchers are registered while the fragment is constructed, because AndroidX refuses
	 * registration once the lifecycle has reached STARTED. Results go to FilterFileResultCallback,
	 * with selector 0 for opening and 1 for creating a document.
	 */
	public final ActivityResultLauncher openFileLauncher = (ActivityResultLauncher) registerForActivityResult(new OpenDocumentContract((byte) 0), new FilterFileResultCallback(this, (byte) 0));
	public final ActivityResultLauncher exportLauncher = (ActivityResultLauncher) registerForActivityResult(new CreateDocumentContract("text/plain"), (androidx.activity.result.ActivityResultCallback) new FilterFileResultCallback(this, (byte) 1));
	/**
	 * Holds the binding that onCreateView stores and getBinding reads back.
	 */
	public final ViewBindingDelegate bindingProperty = PreferenceFactory.create(this);

	public final FabListBinding getBinding() {
		KProperty propertyAccessor = PROPERTIES[0];
		return (FabListBinding)this.bindingProperty.getValue(this, propertyAccessor);
	}

	public final BlockPatternRepository getViewModel() {
		return (BlockPatternRepository)this.viewModel.getValue();
	}

	@Override
	public final void onItemClick(int n, Object object) {
		BlockPattern blockPatternEntity = (BlockPattern)object;
		EditTextBinding dialogInputBinding = EditTextBinding.inflateVariant(this.getLayoutInflater());
		TextView input = dialogInputBinding.editText;
		input.addTextChangedListener(new TextChangeListener2(this, dialogInputBinding, (byte) 1));
		input.setText(blockPatternEntity.pattern);
		Context context = this.requireContext();
		DialogBuilder builder = new DialogBuilder(context, 0);
		ConstraintLayout constraintLayout = dialogInputBinding.root;
		((DialogParams) builder.params).view = constraintLayout;
		// An id of 0 selects the first title; any other id selects the second.
		builder.setTitle(blockPatternEntity.id == 0 ? 2131886235 : 2131886438);
		builder.setPositiveButton(android.R.string.ok, new PendingClickListener(dialogInputBinding, blockPatternEntity, this, n, (byte) 1));
		builder.setNegativeButton(android.R.string.cancel, null);
		builder.setNeutralButton(android.R.string.copy, new DialogClickListener3(builder, blockPatternEntity, this, (byte) 3));
		AlertDialog dialog = builder.create();
		TextInputLayout[] layouts = {dialogInputBinding.layout};
		// The same ObjectRef goes to the validator and to the show listener, so both share one
		// slot. The show listener is set before show(), so it runs on that call.
		Ref.ObjectRef holder = new Ref.ObjectRef();
		TaskDispatcher2 validator = new TaskDispatcher2(layouts, holder, (byte) 0);
		EditText editText = layouts[0].getEditText();
		// getEditText returns null when the layout holds no EditText, and then no watcher is
		// attached.
		if (editText != null) {
			FileUtils2.addTextWatcher(validator, editText);
		}
		dialog.setOnShowListener(new ButtonShowListener(holder, dialog, validator));
		dialog.show();
	}

	@Override
	public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
		// Inflates the menu, then checks the single sort item that matches the saved preference.
		menuInflater.inflate(2131623938, menu);
		// The stored sort value is matched against each SortOrder value. If none matches,
		// TIME_ASC is used.
		int n2 = AppContainer.INSTANCE.getAppPrefs().getBlockPatternSortType();
		Iterator iterator = SortOrder.ENTRIES.iterator();
		Object object;
		// Find the sort entry whose stored value matches the saved preference
		do {
			if (!iterator.hasNext()) {
				object = null;
				break;
			}
			object = iterator.next();
		} while (((SortOrder)object).id != n2);
		SortOrder sort = (SortOrder)object;
		// Example: a stored value equal to the id of the second SortOrder entry gives ordinal 1,
		// so item 2131297718 is checked. An unmatched value uses TIME_ASC's ordinal instead.
		int ordinal = (sort == null ? SortOrder.TIME_ASC : sort).ordinal();
		int n;
		switch (ordinal) {
			case 0: {
				n = 2131297717;
				break;
			}
			case 1: {
				n = 2131297718;
				break;
			}
			case 2: {
				n = 2131297719;
				break;
			}
			case 3: {
				n = 2131297720;
				break;
			}
			// An ordinal above 3 reports noWhenBranchMatched and returns with no item checked.
			default: {
				Failures.noWhenBranchMatched();
				return;
			}
		}
		MenuItem item = menu.findItem(n);
		// findItem returns null if the inflated menu lacks that id, and then nothing is checked.
		if (item != null) {
			item.setChecked(true);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		// Tying the provider to the view lifecycle owner removes the menu when the view is
		// destroyed, and this call adds it again for each new view.
		this.requireActivity().addMenuProvider(this, this.getViewLifecycleOwner());
		FabListBinding fragmentListBinding = FabListBinding.inflate(layoutInflater, viewGroup);
		KProperty propertyAccessor = PROPERTIES[0];
		ViewBindingDelegate holder = this.bindingProperty;
		// The binding must be stored here before getBinding on the next line reads it.
		holder.binding = fragmentListBinding;
		return this.getBinding().rootLayout;
	}

	@Override
	public final boolean onMenuItemSelected(MenuItem menuItem) {
		// Each handled id returns true; false lets other menu handlers process the item.
		int n = menuItem.getItemId();
		if (n == 2131296540) {
			Context context = this.requireContext();
			DialogBuilder builder = new DialogBuilder(context, 2131952557);
			builder.setTitle(2131886672);
			builder.setMessage(2131886730);
			// Nothing is cleared until the user confirms, at which point FragmentDialogAction with
			// selector 5 runs.
			builder.setPositiveButton(android.R.string.ok, new FragmentDialogAction(this, (byte) 5));
			MiscUtil.setNegativeButtonAndShow(builder, android.R.string.cancel, null);
			return true;
		}
		if (n == 2131297324) {
			// launch throws ActivityNotFoundException when no app can pick a document. In that
			// case a toast is shown, and the item still counts as handled.
			try {
				this.openFileLauncher.launch(new String[]{"text/plain"});
				return true;
			}
			catch (ActivityNotFoundException activityNotFoundException) {
				Toast toast = ViewUtils.makeToast(this, 2131886744);
				// makeToast can return null, and then nothing is shown.
				if (toast != null) {
					toast.show();
				}
				return true;
			}
		}
		if (n == 2131296704) {
			try {
				// my_filters.txt is only the suggested name, which the user may change in the
				// document picker.
				this.exportLauncher.launch("my_filters.txt");
				return true;
			}
			catch (ActivityNotFoundException activityNotFoundException) {
				Toast toast = ViewUtils.makeToast(this, 2131886744);
				if (toast != null) {
					toast.show();
				}
				return true;
			}
		}
		// Each sort item checks itself, saves its number and re-sorts the adapter's list in place.
		// The numbers are 1 NAME_ASC, 2 NAME_DESC, 3 TIME_ASC and 4 TIME_DESC, and onCreateMenu
		// compares them with SortOrder ids.
		if (n == 2131297719) {
			menuItem.setChecked(true);
			AppContainer.INSTANCE.getAppPrefs().setBlockPatternSortType(3);
			DelegatingMutableList list = this.adapter;
			list.replaceAll(SessionConfigSerializer.sortItems(list, SortOrder.TIME_ASC));
			return true;
		}
		if (n == 2131297720) {
			menuItem.setChecked(true);
			AppContainer.INSTANCE.getAppPrefs().setBlockPatternSortType(4);
			DelegatingMutableList list = this.adapter;
			list.replaceAll(SessionConfigSerializer.sortItems(list, SortOrder.TIME_DESC));
			return true;
		}
		if (n == 2131297717) {
			menuItem.setChecked(true);
			AppContainer.INSTANCE.getAppPrefs().setBlockPatternSortType(1);
			DelegatingMutableList list = this.adapter;
			list.replaceAll(SessionConfigSerializer.sortItems(list, SortOrder.NAME_ASC));
			return true;
		}
		if (n == 2131297718) {
			menuItem.setChecked(true);
			AppContainer.INSTANCE.getAppPrefs().setBlockPatternSortType(2);
			DelegatingMutableList list = this.adapter;
			list.replaceAll(SessionConfigSerializer.sortItems(list, SortOrder.NAME_DESC));
			return true;
		}
		if (n == 2131297280) {
			// The layout is inflated without a parent and checked for its required TextView before
			// it becomes the dialog's view.
			View view = this.getLayoutInflater().inflate(2131493267, null, false);
			if ((TextView) ViewBindings.findChildViewById(view, 2131297825) != null) {
				ConstraintLayout layout = (ConstraintLayout) view;
				Context context = this.requireContext();
				DialogBuilder builder = new DialogBuilder(context, 2131952558);
				builder.setTitle(2131886510);
				((DialogParams) builder.params).view = layout;
				builder.setPositiveButton(android.R.string.ok, null);
				builder.create().show();
				return true;
			}
			// Reached only when the required TextView is absent; the message names the missing
			// resource.
			ThrowHelper.throwMessage("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297825)));
		}
		return false;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// The request is served on a later layout pass, so the inset listeners attached below
		// still receive the insets.
		androidx.core.view.ViewCompat.requestApplyInsets(this.getBinding().rootLayout);
		RecyclerView list = this.getBinding().list;
		InsetsPaddingListener2 listInsetsListener = new InsetsPaddingListener2((byte) 23);
		InsetsCompat.setInsetsListener(list, listInsetsListener);
		InsetsCompat.setInsetsListener(this.getBinding().fab, new InsetsPaddingListener2((byte) 24));
		this.adapter = new TypedItemAdapter(this, (byte) 2);
		// Orientation 1 is vertical, and the list is not reversed.
		LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext(), 1, false);
		this.getBinding().list.setLayoutManager(layoutManager);
		// The divider follows the layout manager's orientation.
		DividerDecoration decoration = new DividerDecoration(this.requireContext(), layoutManager.getOrientation());
		this.getBinding().list.addItemDecoration(decoration);
		// Item changes do not alter the RecyclerView's own size, so it skips re-measuring itself
		// for them.
		this.getBinding().list.setHasFixedSize(true);
		RecyclerView recyclerView = this.getBinding().list;
		TypedItemAdapter typedItemAdapter = this.adapter;
		recyclerView.setAdapter(typedItemAdapter);
		this.getBinding().fab.setOnClickListener(new DispatchClickListener(this, (byte) 2));
		Coroutines.launch(ViewUtils.lifecycleScopeOf(this), null, 0, new FragmentCoroutineBlock((byte) 6, null, this), 3);
	}

	@Override
	public final boolean onItemLongClick(int n, Object object, View view) {
		BlockPattern blockPatternEntity = (BlockPattern)object;
		Context context = this.requireContext();
		DialogBuilder builder = new DialogBuilder(context, 2131952557);
		builder.setTitle(2131886675);
		builder.setMessage(2131886730);
		builder.setPositiveButton(android.R.string.ok, new FragmentEntryAction(this, blockPatternEntity, (byte) 5));
		builder.setNegativeButton(android.R.string.cancel, null);
		builder.create().show();
		return true;
	}
}
