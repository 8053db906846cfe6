/*
 * Runs one of thirty click actions for dialog buttons and list rows, chosen by the actionId fixed
 * at construction, with target cast to the type that branch expects. A mismatched id and target
 * type fails with ClassCastException on click. Ids 0 to 28 have their own cases, and any other id
 * falls to the default branch. Many branches first change in-memory state, such as an adapter
 * list, a preference or view-model items, and only then pass a task to hr0.x. Where
 * Dispatchers.getIO() is passed, the last argument is 2; where the dispatcher is null, it is 3.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleCoroutineScope;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.text.Editable;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

import jp.prideto.berrybrowser.R;
import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.preference_widget.ColorCodePreference;
import jp.prideto.berrybrowser.preference_widget.IntListPreference;
import jp.prideto.berrybrowser.preference_widget.IntSeekBarPreference;
import jp.prideto.berrybrowser.settings_impl.ui.fragment.MainSettingsFragment;
import kotlin.Lazy;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

public final class DialogActionListener2 implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 28 takes the default branch.
     */
    public final int actionId;
    /**
     * Cast on every click to the type the chosen actionId expects, so it must match the id given
     * with it.
     */
    public final Object target;

    public DialogActionListener2(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Fallback used only by case 21 when the pattern field yields no text.
        String emptyText = "";
        // Shared empty list that the clearing branches (3, 4, 7, 10, 11, 23, 24) use to empty
        // their adapters or view-model items.
        List emptyList = CollectionsKt.emptyList();
        // Stays null unless case 21 finds an Editable in the pattern field.
        String enteredText = null;
        switch (this.actionId) {
            case 0: {
                BookmarkAllDialog dialog = (BookmarkAllDialog) this.target;
                KProperty[] properties = BookmarkAllDialog.$$delegatedProperties;
                // Builds a new bookmark list titled from titleEdit; it is filled and attached
                // below before any background work starts.
                BookmarkList bookmarkList = new BookmarkList(DialogUtils.textOf(dialog.getBinding().titleEdit));
                BookmarkFolder bookmarkFolder = dialog.selectedParent;
                // selectedParent behaves as an unset late-initialised property: the Kotlin
                // intrinsic always throws here, so the throw null after it is never reached.
                if (bookmarkFolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                    throw null;
                }
                bookmarkList.parent = bookmarkFolder;
                // Adds one BookmarkNode per site in the original order, and sets each node's
                // parent to the new list before it is added.
                for (LinkEntry site : (List<LinkEntry>) dialog.sites.getValue(dialog, BookmarkAllDialog.$$delegatedProperties[0])) {
                    BookmarkNode entry = new BookmarkNode(site.title, site.url);
                    entry.parent = bookmarkList;
                    bookmarkList.items.add(entry);
                }
                // getAddToTop picks the position: index 0 puts the new list first in the folder,
                // otherwise it is appended last.
                if ((AppContainer.INSTANCE.getBookmarkPreferences()).getAddToTop()) {
                    List parentList = dialog.selectedParent;
                    if (parentList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                        throw null;
                    }
                    parentList.add(0, bookmarkList);
                } else {
                    List parentList = dialog.selectedParent;
                    if (parentList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedParent");
                        throw null;
                    }
                    parentList.add(bookmarkList);
                }
                // The task is queued only while the dialog still has an activity, but the toast is
                // shown either way if makeToast returns one.
                FragmentActivity activity = dialog.getActivity();
                if (activity != null) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    hr0.x(scope, Dispatchers.getIO(), null, new SuspendTaskLambda(dialog, null, 1), 2);
                }
                Toast toast = ViewUtils.makeToast(dialog, R.string.message_added_sites);
                if (toast != null) {
                    toast.show();
                }
                return;
            }
            case 1: {
                // i is the index of the clicked choice; that entry's handler receives the dialog,
                // which checkNotNull requires to be non-null.
                u32 handler = ((TitledEntry) ((RolloutChoices) this.target).choices.get(i)).handler;
                Intrinsics.checkNotNull(dialogInterface);
                handler.l(dialogInterface);
                return;
            }
            case 2: {
                // Same steps as case 1, for a second id.
                u32 handler = ((TitledEntry) ((RolloutChoices) this.target).choices.get(i)).handler;
                Intrinsics.checkNotNull(dialogInterface);
                handler.l(dialogInterface);
                return;
            }
            case 3: {
                // Empties the adapter at once, then queues SuspendTaskLambda variant 4. If the
                // adapter was never set, the intrinsic throws instead.
                AdBlockListFragment2 fragment = (AdBlockListFragment2) this.target;
                DelegatingMutableList delegatingMutableList = fragment.adapter;
                if (delegatingMutableList != null) {
                    delegatingMutableList.replaceAll(emptyList);
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    hr0.x(scope, Dispatchers.getIO(), null, new SuspendTaskLambda(fragment, null, 4), 2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 4: {
                // Same flow as case 3 for AdBlockListFragment, using task variant 6.
                AdBlockListFragment fragment = (AdBlockListFragment) this.target;
                DelegatingMutableList delegatingMutableList = fragment.adapter;
                if (delegatingMutableList != null) {
                    delegatingMutableList.replaceAll(emptyList);
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    hr0.x(scope, Dispatchers.getIO(), null, new SuspendTaskLambda(fragment, null, 6), 2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 5: {
                BookmarkFragment fragment = (BookmarkFragment) this.target;
                KProperty[] properties = BookmarkFragment.DELEGATED_PROPERTIES;
                // Sorts the current folder in place with a comparator built from KeySelector and
                // ChainedComparator. It then resets the selection, queues a FolderSuspendLambda
                // and shows the sorted toast.
                BookmarkFolder currentFolder = fragment.getViewModel().currentFolder;
                ChainedComparator counter = new ChainedComparator(new KeySelector((byte) 10), (byte) 2);
                CollectionsKt.sortWith(currentFolder, new SortComparator2(counter, 0));
                fragment.resetSelection(true);
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                hr0.x(scope, Dispatchers.getIO(), null, new FolderSuspendLambda(fragment, null, 5), 2);
                Toast toast = ViewUtils.makeToast(fragment, R.string.message_sorted);
                if (toast != null) {
                    toast.show();
                }
                return;
            }
            case 6: {
                ((ExitWarningDialog) this.target).confirmExit();
                return;
            }
            case 7: {
                // LanguageFragment's reset (its menu entry), or the twin LanguagePickerFragment's.
                ListDiffAdapter listDiffAdapter = this.target instanceof LanguageFragment ? ((LanguageFragment) this.target).adapter
                        : ((LanguagePickerFragment) this.target).adapter;
                // Empties the shown list and stores the empty string through setBrowserLanguage;
                // this branch queues no background task.
                if (listDiffAdapter != null) {
                    listDiffAdapter.submitList(emptyList);
                    (AppContainer.INSTANCE.getBrowserSettings2()).setBrowserLanguage("");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 8: {
                ClosedTabDialogFragment fragment = (ClosedTabDialogFragment) this.target;
                KProperty[] properties = ClosedTabDialogFragment.delegatedProperties;
                // The host may be absent, in which case nothing is cleared, but the toast and
                // dismiss below still run. A present host is cast to BrowserActivity.
                ActivityHost browserHost2 = (ActivityHost) fragment.activityProvider.getValue(fragment, ClosedTabDialogFragment.delegatedProperties[0]);
                if (browserHost2 != null) {
                    ClosedTabQueue closedTabs = ((BrowserActivity) browserHost2).getTabManager().closedTabs;
                    kotlin.collections.ArrayDeque entryDeque = (kotlin.collections.ArrayDeque) closedTabs.queue;
                    // The deque is cleared and marked dirty only when it held entries, so an
                    // already empty queue is not flagged.
                    if (!entryDeque.isEmpty()) {
                        entryDeque.clear();
                        closedTabs.dirty = true;
                    }
                }
                Toast toast = ViewUtils.makeToast(fragment, R.string.message_cleared_closed_tabs);
                if (toast != null) {
                    toast.show();
                }
                fragment.dismiss();
                return;
            }
            case 9: {
                ColorCodePreference preference = (ColorCodePreference) this.target;
                // The code is cleared before j() runs and before x() receives it, so x() sees the
                // empty code.
                preference.colorCode = "";
                preference.j();
                preference.x(preference.colorCode);
                return;
            }
            case 10: {
                ClearableListFragment fragment = (ClearableListFragment) this.target;
                KProperty[] properties = ClearableListFragment.properties;
                // Empties the view-model items and pushes the same empty list into itemsState
                // before ItemsTask is queued on the view-model scope.
                RequestFactory2 viewModel = fragment.getViewModel();
                viewModel.items = emptyList;
                viewModel.itemsState.j(null, emptyList);
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                hr0.x(scope, Dispatchers.getIO(), null, new ItemsTask(viewModel, null, 0), 2);
                return;
            }
            case 11: {
                BlockListFragment fragment = (BlockListFragment) this.target;
                // Same clearing flow as case 3, with submitList and BlockListTask.
                ListDiffAdapter listDiffAdapter = fragment.adapter;
                if (listDiffAdapter != null) {
                    listDiffAdapter.submitList(emptyList);
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    hr0.x(scope, Dispatchers.getIO(), null, new BlockListTask(fragment, null, 0), 2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 12: {
                DownloadFolderDialog dialog = (DownloadFolderDialog) this.target;
                KProperty[] properties = DownloadFolderDialog.delegatedProperties;
                Object repository = dialog.rootsProvider;
                // Releases the persisted permission of every root that getRoots returns, then asks
                // the listener, if one is set, to select the default download folder.
                List folders = ((StorageRoots) ((Lazy) repository).getValue()).getRoots();
                Iterator it = folders.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    StorageRoots repositoryImpl = (StorageRoots) ((Lazy) repository).getValue();
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    // Mode 3 combines Intent's read (1) and write (2) URI permission flags.
                    repositoryImpl.context.getContentResolver().releasePersistableUriPermission(uri, 3);
                }
                DownloadFolderListener callback = dialog.getListener();
                if (callback != null) {
                    callback.selectDefaultDownloadFolder();
                }
                return;
            }
            case 13: {
                DownloadsFragment fragment = (DownloadsFragment) this.target;
                KProperty[] properties = DownloadsFragment.PROPERTIES;
                // Queues only a DownloadsTask with no dispatcher argument, and changes no state
                // first.
                hr0.x(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new DownloadsTask(fragment, null, 1), 3);
                return;
            }
            case 14: {
                EditBookmarkFolderDialog dialog = (EditBookmarkFolderDialog) this.target;
                KProperty[] properties = EditBookmarkFolderDialog.delegatedProperties;
                // Reports the edited folder's id to the listener when one is set. The listener is
                // cast to BookmarkFragment, so another implementation would fail the cast.
                BookmarkFolderListener bookmarkFragmentRef = (BookmarkFolderListener) dialog.bookmarkStore.getValue(dialog, EditBookmarkFolderDialog.delegatedProperties[0]);
                if (bookmarkFragmentRef != null) {
                    ((BookmarkFragment) bookmarkFragmentRef).onItemEdited(((Number) dialog.folderIdProperty.getValue(dialog, EditBookmarkFolderDialog.delegatedProperties[1])).longValue());
                }
                return;
            }
            case 15: {
                EditBookmarkSiteDialog dialog = (EditBookmarkSiteDialog) this.target;
                KProperty[] properties = EditBookmarkSiteDialog.PROPERTIES;
                // Same as case 14 for an edited site, with its id read from siteIdProperty.
                FolderFragmentRef folderFragmentRef = (FolderFragmentRef) dialog.listenerProperty.getValue(dialog, EditBookmarkSiteDialog.PROPERTIES[0]);
                if (folderFragmentRef != null) {
                    ((BookmarkFragment) folderFragmentRef).onItemEdited(((Number) dialog.siteIdProperty.getValue(dialog, EditBookmarkSiteDialog.PROPERTIES[1])).longValue());
                }
                return;
            }
            case 16: {
                FilterListsFragment fragment = (FilterListsFragment) this.target;
                KProperty[] properties = FilterListsFragment.PROPERTIES;
                // Turns off filter-list auto update in settings first, so refreshAutoUpdateState
                // reads the new value.
                AppContainer.INSTANCE.getAdBlockSettings().setAutoUpdateFilterLists(false);
                fragment.refreshAutoUpdateState();
                return;
            }
            case 17: {
                HistoryFragment fragment = (HistoryFragment) this.target;
                KProperty[] properties = HistoryFragment.$$delegatedProperties;
                // Queues two PagingRefreshCoroutine tasks: variant 2 with no dispatcher, then
                // variant 3 with Dispatchers.getIO().
                hr0.x(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new PagingRefreshCoroutine(fragment, null, 2), 3);
                hr0.x(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), null, new PagingRefreshCoroutine(fragment, null, 3), 2);
                return;
            }
            case 18: {
                IntListPreference preference = (IntListPreference) this.target;
                // i is the clicked row and indexes entryValues; an index past its end throws
                // before anything changes. The dialog is dismissed before j() and w() run with the
                // new value.
                preference.selectedValue = preference.entryValues[i];
                dialogInterface.dismiss();
                preference.j();
                preference.w(preference.selectedValue);
                return;
            }
            case 19: {
                IntSeekBarPreference preference = (IntSeekBarPreference) this.target;
                // Sets selectedValue to disabledValue, then calls j() and w() with it, in the same
                // order case 18 uses.
                int value = preference.selectedValue = preference.disabledValue;
                preference.j();
                preference.w(value);
                return;
            }
            case 20:
                // Passes the dialog and the index unchanged to the fragment's static handler.
                MainSettingsFragment.onRestartConfirmed((MainSettingsFragment) this.target, dialogInterface, i);
                return;
            case 21: {
                OpenUrlPatternDialog dialog = (OpenUrlPatternDialog) this.target;
                OpenUrlPatternDialog.Companion companion = OpenUrlPatternDialog.Companion;
                // Copies the text field and both switch states into the dialog's pattern entry
                // before the listener sees it.
                OpenPatternEntry entry = dialog.getPattern();
                Editable text = dialog.getBinding().pattern.getText();
                if (text != null) {
                    enteredText = text.toString();
                }
                // A null Editable gives the empty fallback, so the pattern is never set to null
                // here.
                entry.pattern = enteredText != null ? enteredText : emptyText;
                dialog.getPattern().matchPattern = dialog.getBinding().matchSwitch.isChecked();
                dialog.getPattern().closeTab = dialog.getBinding().closeSwitch.isChecked();
                OpenUrlPatternListener listener = dialog.getListener();
                // The listener must be a PatternFragment; upsertItem receives the updated entry.
                if (listener != null) {
                    OpenPatternEntry item = dialog.getPattern();
                    ((PatternFragment) listener).upsertItem(item);
                }
                return;
            }
            case 22: {
                RemoveItemDialog dialog = (RemoveItemDialog) this.target;
                // The item is read before the activity check; removal is queued only while an
                // activity is attached, and nothing is shown to the user.
                SavedItem item = (SavedItem) dialog.itemProperty.g(dialog, RemoveItemDialog.PROPERTIES[0]);
                FragmentActivity activity = dialog.getActivity();
                if (activity != null) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    hr0.x(scope, Dispatchers.getIO(), null, new RemoveItemAction(dialog, item, null, 6), 2);
                }
                return;
            }
            case 23: {
                ReadingListFragment fragment = (ReadingListFragment) this.target;
                ListDiffAdapter listDiffAdapter = fragment.adapter;
                if (listDiffAdapter != null) {
                    // Unlike the other clearing branches, this submitList call also passes a
                    // DelayedAdapterRefresh callback.
                    listDiffAdapter.submitList(emptyList, new DelayedAdapterRefresh(fragment, 0));
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    hr0.x(scope, Dispatchers.getIO(), null, new StateFlowCollector(fragment, null, 1), 2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 24: {
                ResourceListFragment fragment = (ResourceListFragment) this.target;
                ListDiffAdapter listDiffAdapter = fragment.adapter;
                // Same clearing flow as case 11, with SuspendLambda3 variant 7.
                if (listDiffAdapter != null) {
                    listDiffAdapter.submitList(emptyList);
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    hr0.x(scope, Dispatchers.getIO(), null, new SuspendLambda3(fragment, null, 7), 2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            case 25: {
                SearchEngineFragment fragment = (SearchEngineFragment) this.target;
                KProperty[] properties = SearchEngineFragment.PROPERTIES;
                // Only queues a CollectorCoroutine; the fragment's state is not changed first.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                hr0.x(scope, Dispatchers.getIO(), null, new CollectorCoroutine(fragment, null, 3), 2);
                return;
            }
            case 26: {
                ((PendingConfirmation) this.target).confirm();
                return;
            }
            case 27: {
                AddShortcutDialogFragment dialog = (AddShortcutDialogFragment) this.target;
                // Drops the chosen icon and restores the placeholder look: the favicon color as
                // tint and the ic_no_title image.
                dialog.selectedIcon = null;
                dialog.getBinding().iconButton.setImageTintList(ColorStateList.valueOf(dialog.requireContext().getColor(R.color.favicon)));
                dialog.getBinding().iconButton.setImageResource(R.drawable.ic_no_title);
                return;
            }
            case 28: {
                SiteFragment fragment = (SiteFragment) this.target;
                KProperty[] properties = SiteFragment.PROPERTIES;
                SiteViewModel viewModel = fragment.getViewModel();
                // Queues two SiteTask variants on the view-model scope, first 0 without a
                // dispatcher, then 1 with Dispatchers.getIO().
                hr0.x(ViewModelKt.getViewModelScope(viewModel), null, null, new SiteTask(viewModel, null, 0), 3);
                hr0.x(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new SiteTask(viewModel, null, 1), 2);
                return;
            }
            default: {
                // Reached by any actionId not listed above. Both tasks are queued only when
                // viewModel.listener is set, and MultiStepCoroutine receives that value.
                SiteSettingsFragment fragment = (SiteSettingsFragment) this.target;
                KProperty[] properties = SiteSettingsFragment.$$delegatedProperties;
                ItemDispatcher viewModel = fragment.getViewModel();
                SiteSettingsArgs siteContentType = viewModel.listener;
                if (siteContentType != null) {
                    hr0.x(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendLambda3(viewModel, null, 10), 3);
                    hr0.x(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new MultiStepCoroutine(viewModel, siteContentType, null, 0), 2);
                }
                return;
            }
        }
    }
}
