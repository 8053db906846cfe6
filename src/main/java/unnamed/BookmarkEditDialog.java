/*
 * A dialog for adding or editing a bookmark for a URL and an optional title, both held in
 * fragment-argument delegates. onCreateDialog searches the bookmark tree for a node with that URL
 * and edits it if found; otherwise it builds a new node. It also sets recentParents (at most three
 * folders, taken from the tracker in recentStoreLazy) and selectedParent, and fills the parent
 * drop-down with their names plus one fixed last entry. A folder chosen in the picker arrives
 * through onParentResult, which records it in the tracker, moves it to the front of recentParents
 * and rebuilds the labels. getBinding45, refreshParentNames and onParentResult depend on state
 * that only onCreateDialog sets.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AlertDialog;

import kotlin.reflect.KProperty;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ScrollView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.ClassReference;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;

public final class BookmarkEditDialog extends BaseDialogFragment {
	/** Set while a configuration change rebuilds the dialog (onConfigurationChanged). */
	public boolean changingConfig;

	/**
	 * Property references used as delegate keys: index 0 is url, 1 is title and 2 is binding. The
	 * indices are fixed by the static initializer.
	 */
	public static final KProperty[] PROPERTIES;
	/**
	 * Yields the repository whose getRoot() returns the bookmark tree that is searched and used to
	 * resolve picked folder ids.
	 */
	public final LazyValue stateLazy;
	public final ArgumentProperty urlArg;
	public final PropertyDelegate titleArg;
	/**
	 * Yields the ItemSelectionTracker. It both supplies the recent parents and records each folder
	 * picked in onParentResult.
	 */
	public final LazyValue recentStoreLazy;
	/** recentStoreLazy (the recent-parent tracker) under the name DialogActionListener records the chosen folder through. */
	public final LazyValue viewModelLazy;
	/**
	 * Holds the DialogBookmarkBinding once onCreateDialog assigns it directly; reads go through
	 * PROPERTIES[2].
	 */
	public final ViewBindingDelegate bindingDelegate;
	/**
	 * The drop-down labels: one display name per recent parent, followed by one fixed last string.
	 * The list is empty until refreshParentNames runs.
	 */
	public List itemLabels;
	/**
	 * Null until onCreateDialog, and never more than three entries. Code that reads it while it is
	 * unset throws through throwUninitialized.
	 */
	public List recentParents;
	public GroupMatch selectedParent;
	public final ActivityResultLauncher pickerLauncher;
	/** pickerLauncher under the name ListItemClickListener kind 3 launches the folder picker through. */
	public final ActivityResultLauncher activityResultLauncher;

	/**
	 * Leaves url and title unset, so they are read back through the argument delegates. The
	 * Android fragment framework needs a public no-argument constructor to recreate a fragment.
	 */
	public BookmarkEditDialog() {
		stateLazy = ViewUtils.createDataStoreDelegate(1, new StateInitializer(this, (byte) 0));
		recentStoreLazy = ViewUtils.createDataStoreDelegate(1, new StateInitializer(this, (byte) 1));
		viewModelLazy = recentStoreLazy;
		// registerForActivityResult must be called before the fragment is created, which is why
		// the launcher is registered in the constructor.
		pickerLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 10), new ResultCallback5(this, (byte) 16));
		activityResultLauncher = pickerLauncher;
		Callback2 callback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
		ClassReference stringClass = ReflectionHelper.createClass(String.class);
		urlArg = new ArgumentProperty(this, stringClass, null, (byte) 1);
		Callback2 callback2 = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
		ClassReference stringClass2 = ReflectionHelper.createClass(String.class);
		titleArg = new PropertyDelegate(this, stringClass2, (byte) 1);
		bindingDelegate = PreferenceFactory.create(this);
		itemLabels = EmptyList.INSTANCE;
	}

	public BookmarkEditDialog(String url, String title) {
		stateLazy = ViewUtils.createDataStoreDelegate(1, new StateInitializer(this, (byte) 2));
		recentStoreLazy = ViewUtils.createDataStoreDelegate(1, new StateInitializer(this, (byte) 3));
		viewModelLazy = recentStoreLazy;
		pickerLauncher = (ActivityResultLauncher) registerForActivityResult(new MultiContract((byte) 10), new ResultCallback5(this, (byte) 16));
		activityResultLauncher = pickerLauncher;
		Callback2 callback = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
		ClassReference stringClass = ReflectionHelper.createClass(String.class);
		urlArg = new ArgumentProperty(this, stringClass, null, (byte) 1);
		Callback2 callback2 = (Callback2) ViewUtils.getKoinScope(this).get(ReflectionHelper.createClass(Callback2.class), null, null);
		ClassReference stringClass2 = ReflectionHelper.createClass(String.class);
		titleArg = new PropertyDelegate(this, stringClass2, (byte) 1);
		bindingDelegate = PreferenceFactory.create(this);
		itemLabels = EmptyList.INSTANCE;
		KProperty[] props = PROPERTIES;
		// The values are written only after the delegates above exist, because setValue goes
		// through them.
		urlArg.setValue(this, props[0], url);
		titleArg.setValue(this, props[1], title);
	}

	@Override
	public Dialog onCreateDialog(Bundle bundle) {
		GroupMatch parent = ((BookmarkRepository) (CacheSettings) stateLazy.getValue()).getRoot();
		KProperty[] props = PROPERTIES;
		int i = 0;
		KProperty urlProp = props[0];
		ArgumentProperty urlDelegate = urlArg;
		String url = (String) urlDelegate.getValue(this, urlProp);
		// Linear search over every descendant of the root for the first BookmarkNode whose url
		// equals the argument. Items that are not nodes are skipped, and candidate ends as null
		// when nothing matches.
		java.util.Iterator iterator = ((BookmarkFolder) parent).descendants().iterator();
		Object candidate;
		do {
			if (!iterator.hasNext()) {
				candidate = null;
				break;
			}
			candidate = iterator.next();
		} while (!(candidate instanceof BookmarkNode) || !RuntimeChecks.areEqual(((BookmarkNode) candidate).url, url));
		BookmarkNode node = (BookmarkNode) candidate;
		// With no match, a new node is made from the title argument (or "" when it is null) and
		// the URL argument.
		if (node == null) {
			String title;
			node = new BookmarkNode((title = (String) titleArg.getValue(this, props[1])) == null ? "" : title, (String) urlDelegate.getValue(this, props[0]));
		}
		// A non-null initialParent marks an existing bookmark. It chooses the dialog title and
		// decides whether the neutral button is added below.
		GroupMatch initialParent = node.parent;
		ItemSelectionTracker value = (ItemSelectionTracker) recentStoreLazy.getValue();
		BookmarkList stateItems = ((BookmarkRepository) (CacheSettings) stateLazy.getValue()).getRoot();
		value.getClass();
		KeySearchCollector collector = new KeySearchCollector(value, stateItems, null);
		// Keeps at most the first three items of the sequence built from the tracker and the tree.
		List list = recentParents = CollectionsKt2.toList(CollectionsKt2.take(CollectionsKt2.toSequence(new SequenceSource(collector, (byte) 4)), 3));
		// A bookmark without a parent starts on the first recent parent; list.get(0) throws if the
		// sequence yielded nothing.
		selectedParent = initialParent == null ? (GroupMatch) list.get(0) : initialParent;
		View view = getLayoutInflater().inflate(2131493247, null, false);
		// viewId always holds the id about to be looked up, so the error at the end names the
		// first required view that was missing.
		int viewId = 2131296732;
		// This layout must exist, but it is not passed to the binding; only the five views below
		// are.
		if ((TextInputLayout) ViewFinder.findRequiredView(view, 2131296732) != null) {
			viewId = 2131296733;
			MaterialAutoCompleteTextView parentView = (MaterialAutoCompleteTextView) ViewFinder.findRequiredView(view, 2131296733);
			if (parentView != null) {
				viewId = 2131297858;
				TextInputEditText titleInput = (TextInputEditText) ViewFinder.findRequiredView(view, 2131297858);
				if (titleInput != null) {
					viewId = 2131297859;
					TextInputLayout titleLayout = (TextInputLayout) ViewFinder.findRequiredView(view, 2131297859);
					if (titleLayout != null) {
						viewId = 2131297913;
						TextInputEditText urlInput = (TextInputEditText) ViewFinder.findRequiredView(view, 2131297913);
						if (urlInput != null) {
							viewId = 2131297916;
							TextInputLayout urlLayout = (TextInputLayout) ViewFinder.findRequiredView(view, 2131297916);
							if (urlLayout != null) {
								DialogBookmarkBinding binding = new DialogBookmarkBinding((ScrollView) view, parentView, titleInput, titleLayout, urlInput, urlLayout);
								KProperty bindingProperty = props[2];
								ViewBindingDelegate holder = bindingDelegate;
								holder.getClass();
								holder.binding = binding;
								getBinding45().titleInput.setText(node.title);
								getBinding45().urlInput.setText(node.url);
								// One reference cell shared by the text-change listener and the
								// item-click listener, so both work on the same value.
								Ref.ObjectRef selection = new Ref.ObjectRef();
								getBinding45().parentInput.addTextChangedListener(new TextChangeListener(selection, (byte) 3));
								AutoCompleteTextView parentField = getBinding45().parentInput;
								GroupMatch parent2 = selectedParent;
								if (parent2 == null) {
									RuntimeChecks.throwUninitialized("selectedParent");
									throw null;
								}
								// Passing false to setText stops AutoCompleteTextView from
								// filtering its list on this programmatic change. The tooltip then
								// mirrors the text.
								parentField.setText(parent2.getDisplayName(getResources()), false);
								getBinding45().parentInput.setTooltipText(getBinding45().parentInput.getText());
								getBinding45().parentInput.setOnItemClickListener(new ItemClickListener8(this, selection, (byte) 4));
								// Needs the binding and recentParents, both set above, to fill the
								// drop-down.
								refreshParentNames();
								Context context = requireContext();
								AlertDialogBuilder builder = new AlertDialogBuilder(context, 0);
								builder.setTitleRes(initialParent != null ? 2131886440 : 2131886236);
								ScrollView scrollView = getBinding45().root;
								((DialogParams) builder.params).customView = scrollView;
								builder.setPositiveButtonRes(android.R.string.ok, new ClickActionListener2(node, this, initialParent, (byte) 24));
								builder.setNegativeButtonRes(android.R.string.cancel, null);
								if (initialParent != null) {
									builder.setNeutralButtonRes(2131886406, new ClickHandler(node, this, (byte) 17));
								}
								AlertDialog dialog = builder.create();
								TextInputLayout[] layouts = {getBinding45().titleLayout, getBinding45().urlLayout};
								// One validation cell shared by the watcher on both text fields
								// and the show listener. The show listener also gets the dialog,
								// whose buttons exist only after it is shown.
								Ref.ObjectRef validation = new Ref.ObjectRef();
								TaskDispatcher2 watcher = new TaskDispatcher2(layouts, validation, (byte) 0);
								// i was set to 0 at the top of the method. A layout without an
								// edit text gets no watcher.
								for (; i < 2; i++) {
									EditText editText = layouts[i].getEditText();
									if (editText != null) {
										FileUtils2.attachWatcher(watcher, editText);
									}
								}
								dialog.setOnShowListener(new ButtonShowListener(validation, dialog, watcher));
								return dialog;
							}
						}
					}
				}
			}
		}
		// Reached only when one of the nested lookups returned null; the message uses the resource
		// name of viewId.
		ErrorUtils.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
		return null;
	}

	public final DialogBookmarkBinding getBinding45() {
		KProperty bindingProp = PROPERTIES[2];
		return (DialogBookmarkBinding) bindingDelegate.getValue(this, bindingProp);
	}

	/**
	 * Maps each recent parent to its display name, appends the fixed last string and replaces the
	 * drop-down items. For example, two recent parents give three items. It throws if
	 * recentParents is still unset.
	 */
	public final void refreshParentNames() {
		Iterable iterable = recentParents;
		if (iterable == null) {
			RuntimeChecks.throwUninitialized("recentParents");
			throw null;
		}
		ArrayList labels = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
		for (GroupMatch group : (Iterable<GroupMatch>) iterable) {
			labels.add(group.getDisplayName(getResources()));
		}
		itemLabels = ListUtils.plus(labels, Collections.singletonList(getString(2131886918)));
		getBinding45().parentInput.setSimpleItems((String[]) itemLabels.toArray(new String[0]));
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		// The flag is set before refreshLayout runs, so code reached from it can tell that a
		// configuration change is under way.
		changingConfig = true;
		refreshLayout();
	}

	/**
	 * Does nothing when result is null or its id matches no folder in the tree. Otherwise it shows
	 * the folder, records it in the tracker and updates the recent list.
	 */
	public static final void onParentResult(BookmarkEditDialog dialog, FolderPickResult result) {
		if (result != null) {
			GroupMatch parent = PreferenceFactory.findById(((BookmarkRepository) (CacheSettings) dialog.stateLazy.getValue()).getRoot(), result.id);
			if (parent != null) {
				dialog.selectedParent = parent;
				AutoCompleteTextView field = dialog.getBinding45().parentInput;
				GroupMatch current = dialog.selectedParent;
				if (current == null) {
					RuntimeChecks.throwUninitialized("selectedParent");
					throw null;
				}
				field.setText(current.getDisplayName(dialog.getResources()), false);
				dialog.getBinding45().parentInput.setTooltipText(dialog.getBinding45().parentInput.getText());
				ItemSelectionTracker tracker = (ItemSelectionTracker) dialog.recentStoreLazy.getValue();
				GroupMatch selected = dialog.selectedParent;
				if (selected == null) {
					RuntimeChecks.throwUninitialized("selectedParent");
					throw null;
				}
				tracker.onItemAdded(selected);
				List list = dialog.recentParents;
				if (list == null) {
					RuntimeChecks.throwUninitialized("recentParents");
					throw null;
				}
				GroupMatch selectedForCheck = dialog.selectedParent;
				if (selectedForCheck == null) {
					RuntimeChecks.throwUninitialized("selectedParent");
					throw null;
				}
				// A new pick is moved to the front and the oldest entry is dropped, so the list
				// stays at most 3 long. For example, [A, B, C] plus D gives [D, A, B].
				if (!list.contains(selectedForCheck)) {
					GroupMatch selectedForInsert = dialog.selectedParent;
					if (selectedForInsert == null) {
						RuntimeChecks.throwUninitialized("selectedParent");
						throw null;
					}
					List list1 = Collections.singletonList(selectedForInsert);
					List list2 = dialog.recentParents;
					if (list2 == null) {
						RuntimeChecks.throwUninitialized("recentParents");
						throw null;
					}
					// min(2, size) keeps subList in range on short lists: [A] plus D gives [D, A].
					// A folder already in the list leaves the order unchanged; only the labels are
					// refreshed.
					dialog.recentParents = ListUtils.plus(list1, list2.subList(0, Math.min(2, list2.size())));
				}
				dialog.refreshParentNames();
			}
		}
	}

	static {
		// The order here fixes the indices used everywhere: 0 url, 1 title, 2 binding.
		KProperty[] props = new KProperty[3];
		props[0] = new BindingProperty(BookmarkEditDialog.class, "url", "getUrl()Ljava/lang/String;");
		props[1] = new BindingProperty(BookmarkEditDialog.class, "title", "getTitle()Ljava/lang/String;");
		props[2] = new BindingProperty(BookmarkEditDialog.class, "binding", "getBinding()Ljp/prideto/berrybrowser/bookmark/databinding/DialogBookmarkBinding;");
		PROPERTIES = props;
	}
}
