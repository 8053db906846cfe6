/*
 * Routes taps on list rows and on dialog buttons to the screen objects that own them, choosing the
 * action by the kind byte fixed at construction. The view onClick serves adapter rows: the
 * HeaderItemAdapter form when item is set, tab-switcher cards when argument is a TabAdapter3, and
 * ListSubmitter rows otherwise, each resolving the row position and handing the row's item to a
 * listener. The dialog onClick switches over kinds 0 to 28, and every other kind falls to the int
 * seek-bar preference case. Each case casts target and argument to the types its kind expects,
 * then updates lists, settings or preferences and often starts a coroutine on the IO dispatcher
 * for the background work. A kind paired with objects of the wrong types fails with a
 * ClassCastException.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.appcompat.view.ActionMode;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.CoroutineScope;

import kotlin.reflect.KProperty;
import kotlin.Unit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Editable;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.preference_widget.ColorCodePreference;
import jp.prideto.berrybrowser.preference_widget.FloatSeekBarPreference;
import jp.prideto.berrybrowser.preference_widget.IntSeekBarPreference;
import androidx.dynamicanimation.animation.FloatValueHolder;
import kotlin.jvm.internal.Ref;
import androidx.recyclerview.selection.SelectionTracker;

/**
 * Dialog click listener shared by several screens; {@code kind} selects the action
 * and {@code target}/{@code argument} carry the objects it works on.
 */
public final class ClickHandler implements DialogInterface.OnClickListener, android.view.View.OnClickListener {
    /**
     * Picks the branch in both onClick methods; the dialog handler gives kinds 0 to 28 their own
     * case and sends any other value to the default seek-bar case, while the view handler tests
     * only 1 and 9.
     */
    public final byte kind;
    /**
     * First object a branch works on; in the row form it is the ViewHolder, in the header form the
     * adapter, and in dialog kinds usually the fragment, binding or preference being edited.
     */
    public final Object target;
    /**
     * Second object; in the row form the adapter (TabAdapter3 or ListSubmitter), in the header
     * form the ViewHolder, and in dialog kinds the entry, binding or value the case reads.
     */
    public final Object argument;

    /**
     * Base constructor every other form delegates to; item stays null here, which is what the view
     * onClick relies on to choose the non-header paths.
     */
    public ClickHandler(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The row form ListSubmitter creates as (kind 9, holder, adapter) for TabDialogFragment's rows (its ItemEventListener's
     * onItemChanged) and ClickListener's rows hand on (kinds 6, 8, 29): a tap goes to the fragment's ItemActionListener.onItemClick, as LongClickDispatcher's row form hands on a
     * long press.
     */
    public ClickHandler(int kind, Object holder, Object adapter) {
        // Only reorders the arguments: holder becomes target and adapter becomes argument, the
        // order the view onClick casts them in; kind is narrowed to a byte, so an int above 127
        // wraps.
        this(holder, adapter, (byte) kind);
    }

    /** The row's item in HeaderItemAdapter's form; null in the other forms. */
    public Object item;

    /**
     * HeaderItemAdapter's action-row form (adapter, holder, item, kind 5): a tap goes to the adapter's listener's
     * onItemClick, as ExpandableItemAdapter's rows do (ActionClickListener3 kind 4).
     */
    public ClickHandler(Object adapter, Object holder, Object item, int kind) {
        // Here the adapter is target and the holder is argument, the reverse of the row form; item
        // is assigned after delegation because the base constructor has no slot for it.
        this(adapter, holder, (byte) kind);
        this.item = item;
    }

    @Override
    public final void onClick(android.view.View view) {
        // A non-null item is the only marker of the header form, so this test must come before
        // target is cast to a ViewHolder, which in this form would fail because target is the
        // adapter.
        if (this.item != null) {
            // The position comes from the holder's getPosition() and the item is the one stored at
            // construction, not looked up from the adapter.
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (androidx.recyclerview.widget.RecyclerView.ViewHolder) this.argument;
            ((HeaderItemAdapter) this.target).listener.onItemClick(holder.getPosition(), this.item);
            return;
        }
        // getBindingAdapterPosition() returns -1 (RecyclerView.NO_POSITION) when the holder is no
        // longer bound to an adapter item, for example while its row is being removed; the tap is
        // then dropped instead of indexing a list with -1.
        int rowPosition = ((androidx.recyclerview.widget.RecyclerView.ViewHolder) this.target).getBindingAdapterPosition();
        if (rowPosition == -1) {
            return;
        }
        if (this.argument instanceof TabAdapter3) {
            // The tab switcher's cards (TabAdapter3): kind 0 the card, whose tap in check mode checks it (the card is
            // checkable only then; its checked listener selects) and otherwise opens the tab (onItemClick); kind 1 the
            // card's close button (shown out of check mode), onItemSelected.
            TabAdapter3 cards = (TabAdapter3) this.argument;
            // The tab is fetched from the adapter's items list at the bound position rather than
            // kept on the holder.
            TabAdapter2 tab = (TabAdapter2) cards.items.get(rowPosition);
            // Kind 1 is tested before the check-mode flag, so a close-button tap never toggles the
            // card's checked state.
            if (this.kind == 1) {
                cards.thumbnailProvider().onItemSelected(rowPosition, tab);
            } else if ((Boolean) cards.checkModeFlow().getValue()) {
                ((TabItemBinding) ((ItemViewHolder) this.target).binding).cardView.toggle();
            } else {
                cards.thumbnailProvider().onItemClick(rowPosition, tab);
            }
            return;
        }
        // Any argument that is not a TabAdapter3 is taken to be a ListSubmitter; its source is
        // cast to the listener interface the kind calls for, ItemEventListener for kind 9 and
        // ItemActionListener otherwise.
        ListSubmitter rows = (ListSubmitter) this.argument;
        if (this.kind == 9) { // TabDialogFragment's tab rows (viewType 4, EntryWrapper items): its tap is onItemChanged
            ((ItemEventListener) rows.source).onItemChanged(rowPosition, rows.getItem(rowPosition));
            return;
        }
        ((ItemActionListener) rows.source).onItemClick(rowPosition, rows.getItem(rowPosition));
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Shared defaults for the cases below: foundIndex -1 means not found for the searches in
        // kinds 18 and 26, fallback stands in for missing text or MIME type and is rewritten only
        // by kind 28, enabled is read only by kind 12, and input and result carry field text.
        int foundIndex = -1;
        String fallback = "";
        boolean enabled = true;
        String input = null;
        Object result = null;
        switch (this.kind) {
            case 0: {
                TextInputBinding binding = (TextInputBinding) this.target;
                ResultCallback callback = (ResultCallback) this.argument;
                Editable text = binding.editText.getText();
                // A missing Editable and an empty string both leave result null, so the callback
                // receives null rather than empty text; any non-empty text, including only spaces,
                // is passed exactly as typed.
                if (text != null) {
                    String value = text.toString();
                    if (value != null && value.length() > 0) {
                        result = value;
                    }
                }
                callback.invoke(result);
                break;
            }
            case 1: {
                AddBookmarkFolderDialog dialogFragment = (AddBookmarkFolderDialog) this.target;
                TextInputBinding binding = (TextInputBinding) this.argument;
                KProperty[] properties = AddBookmarkFolderDialog.PROPERTIES;
                BookmarkList itemList = ((BookmarkRepository) dialogFragment.listenerProvider.getValue()).getRoot();
                ArgumentProperty parentIdDelegate = dialogFragment.parentIdDelegate;
                // The parent folder is looked up in the repository's root by the id held in the
                // argument delegate at properties[1]; if no folder has that id, nothing is added,
                // saved or reported to the callback.
                BookmarkFolder group = PreferenceFactory.findGroup(itemList, ((Number) parentIdDelegate.getValue(dialogFragment, properties[1])).longValue());
                if (group != null) {
                    // The new folder takes the field's text as its name and gets its parent link
                    // before it is inserted.
                    BookmarkList folder = new BookmarkList(FileUtils2.textOf(binding.editText));
                    folder.parent = group;
                    // The add-to-top preference sets the insertion point: index 0 puts the folder
                    // first, otherwise it goes after the existing entries.
                    if (AppContainer.INSTANCE.getBookmarkPreferences().getAddToTop()) {
                        group.add(0, folder);
                    } else {
                        group.add(folder);
                    }
                    // The save task runs in the host activity's lifecycle scope on the IO
                    // dispatcher; with no host activity no save task is started.
                    ActivityContext activityContext = ViewUtils.getHostActivity(dialogFragment);
                    if (activityContext != null) {
                        LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(activityContext);
                        CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                        Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new BookmarkSaveTask(dialogFragment, null, 2), 2);
                    }
                    // The callback at properties[0] receives the folder whether or not a save task
                    // could be started.
                    ValueCallback2 host = (ValueCallback2) dialogFragment.parentIdProperty.getValue(dialogFragment, properties[0]);
                    if (host != null) {
                        host.accept(folder);
                    }
                }
                break;
            }
            case 2: {
                AddBookmarkDialogFragment dialogFragment = (AddBookmarkDialogFragment) this.target;
                BookmarkInputs inputs = (BookmarkInputs) this.argument;
                KProperty[] properties = AddBookmarkDialogFragment.PROPERTIES;
                // Same parent lookup as kind 1, with the repository reached through the fragment's
                // lazyFirst value.
                BookmarkList itemList = ((BookmarkRepository) (CacheSettings) dialogFragment.lazyFirst.getValue()).getRoot();
                ArgumentProperty parentIdDelegate = dialogFragment.parentId$delegate;
                BookmarkFolder group = PreferenceFactory.findGroup(itemList, ((Number) parentIdDelegate.getValue(dialogFragment, properties[1])).longValue());
                if (group != null) {
                    // The bookmark is built from the title and URL fields as typed, with no
                    // trimming or scheme handling.
                    BookmarkNode bookmark = new BookmarkNode(FileUtils2.textOf(inputs.titleField), FileUtils2.textOf(inputs.urlField));
                    bookmark.parent = group;
                    if (AppContainer.INSTANCE.getBookmarkPreferences().getAddToTop()) {
                        group.add(0, bookmark);
                    } else {
                        group.add(bookmark);
                    }
                    ActivityContext activityContext = ViewUtils.getHostActivity(dialogFragment);
                    if (activityContext != null) {
                        LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(activityContext);
                        CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                        Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new BookmarkSaveTask(dialogFragment, null, 3), 2);
                    }
                    // The listener is used as a BookmarkFragment, whose adapter must already be
                    // initialised or the uninitialised-property check throws.
                    BookmarkListener host = (BookmarkListener) dialogFragment.listenerDelegate.getValue(dialogFragment, properties[0]);
                    if (host != null) {
                        BookmarkFragment fragment = (BookmarkFragment) host;
                        SiteListAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Checks.throwUninitialized("adapter");
                            throw null;
                        }
                        // The new bookmark is searched in the fragment's adapter items after
                        // insertion; -1 means the shown list does not contain it and no
                        // notification is sent, otherwise the row is announced at that index and
                        // the scroll flags are recomputed.
                        int position = adapter.items.indexOf(bookmark);
                        if (position >= 0) {
                            ListAdapterBase adapter1 = fragment.adapter;
                            if (adapter1 == null) {
                                Checks.throwUninitialized("adapter");
                                throw null;
                            }
                            adapter1.notifyItemInserted(position);
                            fragment.updateScrollFlags();
                        }
                    }
                }
                break;
            }
            case 3: {
                AdBlockListFragment2 fragment = (AdBlockListFragment2) this.target;
                AllowPattern entry = (AllowPattern) this.argument;
                TypedItemAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                // An entry missing from the adapter gives -1 and nothing happens: no removal,
                // notification or background task; otherwise the background task receives the
                // entry itself, not its index.
                int position = adapter.indexOf(entry);
                if (position >= 0) {
                    TypedItemAdapter adapter1 = fragment.adapter;
                    if (adapter1 == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    // The item is removed before notifyItemRemoved so the adapter's count already
                    // matches when RecyclerView asks for it after the notification.
                    adapter1.remove(position);
                    ListAdapterBase adapter2 = fragment.adapter;
                    if (adapter2 == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter2.notifyItemRemoved(position);
                    LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
                    CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                    Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new FetchItemsAction(fragment, entry, null, (byte) 2), 2);
                }
                break;
            }
            case 4: {
                BlobDownloadDialog dialogFragment = (BlobDownloadDialog) this.target;
                String fileName = (String) this.argument;
                KProperty[] properties = BlobDownloadDialog.$$delegatedProperties;
                // A non-empty custom name replaces the default file name passed as argument; a
                // null Editable or an empty string keeps the default.
                Editable text = dialogFragment.getBinding().fileNameInput.getText();
                if (text != null) {
                    String customName = text.toString();
                    if (customName != null) {
                        if (customName.length() <= 0) {
                            customName = null;
                        }
                        if (customName != null) {
                            fileName = customName;
                        }
                    }
                }
                // The destination is the URI picked in the dialog; when none is picked, or it
                // converts to a null Uri, uriString stays null and only a toast is shown.
                SourceUri sourceUri = (SourceUri) dialogFragment.selectedUri.getValue();
                Uri uri;
                String uriString;
                if (sourceUri != null && (uri = sourceUri.toUri()) != null) {
                    uriString = uri.toString();
                } else {
                    uriString = null;
                }
                if (uriString == null) {
                    Toast toast = ViewUtils.makeToast(dialogFragment, 2131886692);
                    if (toast != null) {
                        toast.show();
                    }
                } else {
                    // With no listener, result stays null and the dialog is not marked confirmed;
                    // with one, it is marked confirmed even when the request's tab id no longer
                    // matches a tab.
                    BrowserHost listener = (BrowserHost) dialogFragment.listenerProperty$delegate.getValue(dialogFragment, properties[0]);
                    if (listener != null) {
                        BlobDownloadRequest request = dialogFragment.getRequest();
                        BrowserActivity wrapper = (BrowserActivity) listener;
                        String requestId = request.url;
                        // The tab is found by the request's tab id; if it is gone, no pending
                        // download is cached and no message is posted.
                        BrowserTab tab = wrapper.getTabManager().getTab(request.tabId);
                        if (tab != null) {
                            String mimeType;
                            // A request without a MIME type stores fallback in its place.
                            PendingBlobDownload pending = new PendingBlobDownload(fileName, uriString, (mimeType = request.mimeType) != null ? mimeType : fallback);
                            // The pending download is cached under request.url before the script
                            // runs. The REQUEST_BLOB message carries the same key.
                            tab.cache.put(requestId, pending);
                            JsonCodec json = (JsonCodec) ((BlobBridge) wrapper.blobBridge.getValue()).json.getValue();
                            BlobMessage blobRequest = new BlobMessage("REQUEST_BLOB", requestId);
                            // The message is encoded with BlobMessage's kotlinx.serialization
                            // serializer through the bridge's JSON codec.
                            String payload = json.encodeToString((kotlinx.serialization.SerializationStrategy) BlobMessage.Companion.serializer(), blobRequest);
                            // The message is addressed to request.frameId, a different field
                            // from the key sent inside the payload.
                            tab.postMessage(request.frameId, payload);
                        }
                        result = Unit.INSTANCE;
                    }
                    if (result != null) {
                        dialogFragment.confirmed = true;
                    }
                }
                break;
            }
            case 5: {
                BlockUrlPatternListFragment fragment = (BlockUrlPatternListFragment) this.target;
                BlockUrlPattern entry = (BlockUrlPattern) this.argument;
                IndexedList adapter = fragment.adapter;
                if (adapter == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                // Same remove, notify and save order as kind 3, applied to a block URL pattern; an
                // entry missing from the list leaves everything unchanged.
                int position = adapter.indexOf(entry);
                if (position >= 0) {
                    DelegatingList adapter1 = fragment.adapter;
                    if (adapter1 == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter1.remove(position);
                    ListAdapterBase adapter2 = fragment.adapter;
                    if (adapter2 == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter2.notifyItemRemoved(position);
                    LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
                    CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                    Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new BlockUrlPatternTask(fragment, entry, null, (byte) 2), 2);
                }
                break;
            }
            case 6: {
                BlockUrlPatternDialog dialogFragment = (BlockUrlPatternDialog) this.target;
                UrlPatternInputs inputs = (UrlPatternInputs) this.argument;
                KProperty[] properties = BlockUrlPatternDialog.delegatedProperties;
                BlockPatternEntry pattern = dialogFragment.getPattern();
                // If the field has no Editable, result stays null and the pattern becomes
                // fallback; otherwise the raw text is used untrimmed.
                Editable text = inputs.patternInput.getText();
                if (text != null) {
                    input = text.toString();
                    result = input;
                }
                pattern.pattern = result != null ? input : fallback;
                // Both checkbox states are written into closeTab and matchPattern before the
                // listener is called, so upsertItem sees every edit at once.
                dialogFragment.getPattern().closeTab = inputs.checkboxA.isChecked();
                dialogFragment.getPattern().matchPattern = inputs.checkboxB.isChecked();
                // The listener is used as a PatternFragment; with no listener the edited pattern
                // is not passed anywhere.
                BlockUrlListener callback = (BlockUrlListener) dialogFragment.listenerDelegate.getValue(dialogFragment, properties[0]);
                if (callback != null) {
                    BlockPatternEntry nextState = dialogFragment.getPattern();
                    ((PatternFragment) callback).upsertItem(nextState);
                }
                break;
            }
            case 7: {
                BrowserActivity browserActivity = (BrowserActivity) this.target;
                Action actionData = (Action) this.argument;
                browserActivity.openPageOnView(((ExportAction) actionData).action, null);
                break;
            }
            case 8: {
                Activity activity = (BrowserActivity) this.target;
                int[] orientations = (int[]) this.argument;
                // which is the index of the tapped list item and selects the orientation at that
                // index, so the array must follow the list's order; the dialog is dismissed before
                // the orientation request.
                dialog.dismiss();
                activity.setRequestedOrientation(orientations[which]);
                break;
            }
            case 9: {
                BrowserActivity browserActivity = (BrowserActivity) this.target;
                BrowserTab webTab = (BrowserTab) this.argument;
                browserActivity.goForwardInTab(webTab);
                break;
            }
            case 10: {
                LanguageFragment fragment = (LanguageFragment) this.target;
                Locale language = (Locale) this.argument;
                CookieAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                // The current list is copied and only the copy is changed and submitted, leaving
                // the list the adapter already holds untouched for the diff.
                List locales = adapter.differ.getCurrentList();
                ArrayList localesList = new ArrayList<>(locales);
                // remove(Object) drops the first equal Locale; a locale not in the list leaves the
                // copy unchanged, yet it is still submitted and saved.
                localesList.remove(language);
                CookieAdapter adapter1 = fragment.adapter;
                if (adapter1 == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                adapter1.submitList(localesList);
                // The remaining locales are saved as one string, each mapped through
                // Transforms.LANGUAGE_NAME and joined with commas, so two locales give their two
                // names with one comma between them.
                AppContainer.INSTANCE.getBrowserSettings2().setBrowserLanguage(CollectionUtils2.joinToString(localesList, ",", null, null, Transforms.LANGUAGE_NAME, 30));
                break;
            }
            case 11: {
                ColorCodePreference preference = (ColorCodePreference) this.target;
                Ref.ObjectRef holder = (Ref.ObjectRef) this.argument;
                // The colour is read from the ref at click time, so the last value written into it
                // is the one stored; colorCode is set first because persistString reads it back.
                String newValue = (String) holder.element;
                preference.colorCode = newValue;
                preference.setValue(newValue);
                preference.refreshSummary();
                preference.persistString(preference.colorCode);
                break;
            }
            case 12: {
                DarkModeUrlPatternDialog dialogFragment = (DarkModeUrlPatternDialog) this.target;
                ActivityBinding3 binding = (ActivityBinding3) this.argument;
                KProperty[] properties = DarkModeUrlPatternDialog.delegatedProperties;
                DarkModePatternEntry pattern = dialogFragment.getPattern();
                // Missing text gives fallback as the pattern, as in kind 6, and present text is
                // kept untrimmed.
                Editable text = ((TextInputEditText) binding.viewE).getText();
                if (text != null) {
                    input = text.toString();
                    result = input;
                }
                pattern.pattern = result != null ? input : fallback;
                dialogFragment.getPattern().enabled = ((CheckBox) binding.viewC).isChecked();
                DarkModePatternEntry pattern2 = dialogFragment.getPattern();
                // With no button checked, getCheckedButtonId() returns View.NO_ID, which matches
                // neither id, so matchPattern ends false; only the id tested second yields true,
                // through the local enabled.
                int checkedButtonId = ((MaterialButtonToggleGroup) binding.viewD).getCheckedButtonId();
                // Only the second toggle button turns the option on.
                pattern2.matchPattern = checkedButtonId == 2131296413 || checkedButtonId != 2131296414 ? false : enabled;
                DarkModeListener listener = (DarkModeListener) dialogFragment.listenerProperty.getValue(dialogFragment, properties[0]);
                if (listener != null) {
                    DarkModePatternEntry nextState = dialogFragment.getPattern();
                    ((PatternFragment) listener).upsertItem(nextState);
                }
                break;
            }
            case 13: {
                ActivityBinding3 binding = (ActivityBinding3) this.target;
                SortedListFragment fragment = (SortedListFragment) this.argument;
                // Both fields and the selected toggle id are read here and handed to the IO task
                // as plain values.
                String primaryText = FileUtils2.textOf((TextInputEditText) binding.viewD);
                String secondaryText = FileUtils2.textOf((TextInputEditText) binding.viewC);
                int checkedButtonId = ((MaterialButtonToggleGroup) binding.viewE).getCheckedButtonId();
                LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
                CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new SaveResourceAction(fragment, primaryText, checkedButtonId, secondaryText, null), 2);
                break;
            }
            case 14: {
                SortedListFragment fragment = (SortedListFragment) this.target;
                DomainRuleEntity domainRuleEntity = (DomainRuleEntity) this.argument;
                LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
                CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                // All the work for this rule happens in the background task; nothing is changed
                // before it starts.
                Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new TabTaskAlt(fragment, domainRuleEntity, null, (byte) 27), 2);
                break;
            }
            case 15: {
                DownloadsFragment fragment = (DownloadsFragment) this.target;
                DownloadEntity download = (DownloadEntity) this.argument;
                KProperty[] properties = DownloadsFragment.PROPERTIES;
                ((EntryStore) fragment.presenterLazy.getValue()).saveEntry(download);
                break;
            }
            case 16: {
                DownloadsFragment fragment = (DownloadsFragment) this.target;
                ActionMode actionModeHost = (ActionMode) this.argument;
                PagingAdapter pagingAdapter = fragment.adapter;
                if (pagingAdapter == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                // The adapter's current list is copied into an ArrayList so both loops below walk
                // a fixed snapshot.
                ArrayList currentItems = CollectionUtils2.toArrayList(CollectionUtils2.asList(pagingAdapter.getCurrentList()));
                ArrayList selectedItems = new ArrayList<>();
                int size = currentItems.size();
                int i = 0;
                while (i < size) {
                    Object next = currentItems.get(i);
                    i++;
                    DownloadEntity entry = (DownloadEntity) next;
                    SelectionTracker selectionTracker = fragment.selectionTracker;
                    if (selectionTracker == null) {
                        Checks.throwUninitialized("selectionTracker");
                        throw null;
                    }
                    // The id is widened to long before boxing so contains() receives a Long; a
                    // boxed Integer never equals a Long.
                    Long id = (long) entry.id;
                    if (selectionTracker.selection.contains(id)) {
                        selectedItems.add(next);
                    }
                }
                // The selected items are gathered before finish() ends the action mode, so the
                // steps after it depend only on this copy.
                actionModeHost.finish();
                int selectedSize = selectedItems.size();
                int j = 0;
                while (j < selectedSize) {
                    Object next = selectedItems.get(j);
                    j++;
                    DownloadEntity download = (DownloadEntity) next;
                    // Only downloads still RUNNING get an extra per-item task before the delete.
                    if (download.status == DownloadStatus.RUNNING) {
                        LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
                        CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                        Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new ToastActionCoroutine(fragment, download, null, (byte) 0), 2);
                    }
                }
                // One delete task receives the whole selected list, running or not; with nothing
                // selected it still starts, with an empty list.
                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), null, 0, new DownloadsDeleteTask(selectedItems), 3);
                break;
            }
            case 17: {
                BookmarkNode node = (BookmarkNode) this.target;
                BookmarkEditDialog dialogFragment = (BookmarkEditDialog) this.argument;
                KProperty[] properties = BookmarkEditDialog.PROPERTIES;
                // The node is removed from its parent list and its parent link cleared before any
                // task starts; a node without a parent only has the link cleared.
                List parent = node.parent;
                if (parent != null) {
                    parent.remove(node);
                }
                node.parent = null;
                // The background task needs a host activity, but the toast is shown whenever
                // makeToast returns one, even if no task was started.
                ActivityContext context = ViewUtils.getHostActivity(dialogFragment);
                if (context != null) {
                    LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(context);
                    CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                    Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new BookmarkDeleteAction(dialogFragment, null, (byte) 1), 2);
                }
                Toast toast = ViewUtils.makeToast(dialogFragment, 2131886679);
                if (toast != null) {
                    toast.show();
                }
                break;
            }
            case 18: {
                SiteSettings dirtySetting = (SiteSettings) this.target;
                SiteSettingsPermissionDialog dialogFragment = (SiteSettingsPermissionDialog) this.argument;
                PropertyDelegate listenerDelegate = dialogFragment.listener$delegate;
                KProperty[] properties = SiteSettingsPermissionDialog.delegatedProperties;
                ArgumentProperty inputEntryDelegate = dialogFragment.inputEntry$delegate;
                // A setting equal to the one the dialog was opened with (properties[1]) changes
                // nothing.
                if (!dirtySetting.equals((SiteSettings) inputEntryDelegate.getValue(dialogFragment, properties[1]))) {
                    // A setting back at its defaults is removed from the view model instead of
                    // being stored.
                    if (dirtySetting.isDefault()) {
                        SiteSettingsListener listener = (SiteSettingsListener) listenerDelegate.getValue(dialogFragment, properties[0]);
                        if (listener != null) {
                            ((SiteFragment) listener).getViewModel().remove(dirtySetting);
                        }
                    } else {
                        // updatedAt is stamped only on settings that are kept.
                        dirtySetting.updatedAt = System.currentTimeMillis();
                        SiteSettingsListener listener = (SiteSettingsListener) listenerDelegate.getValue(dialogFragment, properties[0]);
                        if (listener != null) {
                            SiteViewModel viewModel = ((SiteFragment) listener).getViewModel();
                            Collection items = (Collection) viewModel.sites.getValue();
                            ArrayList snapshot = new ArrayList<>(items);
                            int size = snapshot.size();
                            int position = 0;
                            int i = 0;
                            // position and i move together, so foundIndex is the index of the
                            // first setting with the same host; with hosts a, b, c and a setting
                            // for b it is 1.
                            while (i < size) {
                                Object current = snapshot.get(i);
                                i++;
                                if (Checks.areEqual(((SiteSettings) current).host, dirtySetting.host)) {
                                    foundIndex = position;
                                    break;
                                }
                                position++;
                            }
                            // A host not in the list is saved as a new site by one IO task and
                            // nothing else runs.
                            if (foundIndex < 0) {
                                CoroutineScope scope = DownloadUtilsKt.viewModelScope(viewModel);
                                CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                                Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new SaveSiteAction(viewModel, dirtySetting, null, (byte) 1), 2);
                                return;
                            }
                            // A known host has its entry replaced in the snapshot; the whole list
                            // is saved by one task and the single setting by a second task on IO.
                            snapshot.set(foundIndex, dirtySetting);
                            Utils2.startCoroutineWithDefaults(DownloadUtilsKt.viewModelScope(viewModel), null, 0, new SaveSitesAction(viewModel, snapshot, null, (byte) 1), 3);
                            Utils2.startCoroutineWithDefaults(DownloadUtilsKt.viewModelScope(viewModel), IoDispatcher.dispatcher, 0, new SaveSiteAction(viewModel, dirtySetting, null, (byte) 2), 2);
                            return;
                        }
                    }
                }
                break;
            }
            case 19: {
                FileListFragment fragment = (FileListFragment) this.target;
                FileItem entry = (FileItem) this.argument;
                Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), null, 0, new FileActionCoroutine(fragment, entry, null, 5), 3);
                break;
            }
            case 20: {
                MenuItem menuItem = (MenuItem) this.target;
                FilterListsFragment fragment = (FilterListsFragment) this.argument;
                KProperty[] properties = FilterListsFragment.PROPERTIES;
                // The menu item is checked and the recommended-lists flag stored before
                // refreshAutoUpdateState() runs and before the task starts in the filter view
                // model's scope.
                menuItem.setChecked(true);
                AppContainer.INSTANCE.getAdBlockSettings().setRecommendedLists(true);
                fragment.refreshAutoUpdateState();
                AppScope viewModel = fragment.getFilterViewModel();
                CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                Utils2.startCoroutineWithDefaults(viewModel, IoDispatcher.dispatcher, 0, new FragmentViewCollector(fragment, null, (byte) 1), 2);
                break;
            }
            case 21: {
                FilterListsFragment fragment = (FilterListsFragment) this.target;
                FilterListEntity filterListEntity = (FilterListEntity) this.argument;
                KProperty[] properties = FilterListsFragment.PROPERTIES;
                // The opposite choice: recommended lists are turned off, the auto-update state
                // refreshed, and the chosen filter list handed to a task in the fragment's scope.
                AppContainer.INSTANCE.getAdBlockSettings().setRecommendedLists(false);
                fragment.refreshAutoUpdateState();
                LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
                CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new SettingsSyncer(fragment, filterListEntity, null, (byte) 1), 2);
                break;
            }
            case 22: {
                RequestHandle handle = (PromptRequestHandle) this.target;
                FinishAction2 finishAction = (FinishAction2) this.argument;
                // The prompt is answered with null before the finish action runs.
                handle.respond(null);
                finishAction.run();
                break;
            }
            case 23: {
                RequestHandle handle = (ConfirmRequestHandle) this.target;
                FinishAction2 finishAction = (FinishAction2) this.argument;
                // Same as kind 22, for a confirm request handle: answer with null, then finish.
                handle.respond(null);
                finishAction.run();
                break;
            }
            case 24: {
                FloatSeekBarPreference preference = (FloatSeekBarPreference) this.target;
                FloatSeekBarDialog holder = (FloatSeekBarDialog) this.argument;
                String key = preference.getKey();
                float newValue = holder.slider.getValue();
                preference.currentValue = newValue;
                preference.setValue(newValue);
                preference.refreshSummary();
                float value = preference.currentValue;
                // A write happens only when persistence is on and the value differs from the
                // stored one; a missing key reads as NaN, and NaN is unequal to every float, so a
                // first save always writes and a stored NaN never counts as a match.
                if (preference.shouldPersist() && value != (preference.shouldPersist() ? preference.dataStore.getPreferences().getFloat(key, Float.NaN) : Float.NaN)) {
                    SharedPreferences.Editor editor = preference.dataStore.getEditor();
                    editor.putFloat(key, value);
                    preference.commitEdit(editor);
                }
                break;
            }
            case 25: {
                GestureEntry entry = (GestureEntry) this.target;
                GestureFragmentHost fragment = (GestureFragmentHost) this.argument;
                // The recognition level is reset (0 = the default) before the background task starts, so the entry never keeps a
                // stale value.
                entry.threshold = 0.0f;
                LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
                CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new HostedInvokeCoroutine(fragment, null, (byte) 4), 2);
                break;
            }
            case 26: {
                DetailsFragment fragment = (DetailsFragment) this.target;
                GestureTemplate template = (GestureTemplate) this.argument;
                DelegatingList adapter = fragment.adapter;
                if (adapter == null) {
                    Checks.throwUninitialized("adapter");
                    throw null;
                }
                int position = 0;
                // Templates are matched by id, not equals; if no id matches, foundIndex stays -1
                // and the removal and both tasks are skipped.
                for (GestureTemplate item : (List<GestureTemplate>) adapter.delegate) {
                    if (item.id == template.id) {
                        foundIndex = position;
                        break;
                    }
                    position++;
                }
                if (foundIndex >= 0) {
                    DelegatingList adapter1 = fragment.adapter;
                    if (adapter1 == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter1.remove(foundIndex);
                    ListAdapterBase adapter2 = fragment.adapter;
                    if (adapter2 == null) {
                        Checks.throwUninitialized("adapter");
                        throw null;
                    }
                    adapter2.notifyItemRemoved(foundIndex);
                    // Removing the template at index 0 starts one extra task before the IO task
                    // that every removal starts.
                    if (foundIndex == 0) {
                        Utils2.startCoroutineWithDefaults(AppHelpers.lifecycleScopeOf(fragment), null, 0, new FileQueryCoroutine(fragment, null, (byte) 4), 3);
                    }
                    LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
                    CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                    Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new FileQueryCoroutine(fragment, null, (byte) 5), 2);
                }
                break;
            }
            case 27: {
                GestureEntry entry = (GestureEntry) this.target;
                DetailsFragment fragment = (DetailsFragment) this.argument;
                KProperty[] properties = DetailsFragment.delegatedProperties;
                // The recognition level is reset (0 = the default) before the background task starts, so the entry never keeps a
                // stale value.
                entry.threshold = 0.0f;
                LifecycleCoroutineScope scope = AppHelpers.lifecycleScopeOf(fragment);
                CoroutineDispatcher defaultDispatcher = Dispatchers2.defaultDispatcher;
                Utils2.startCoroutineWithDefaults(scope, IoDispatcher.dispatcher, 0, new FileQueryCoroutine(fragment, null, (byte) 7), 2);
                break;
            }
            case 28: {
                ItemBinding binding = (ItemBinding) this.target;
                HomepageDialog registry = (HomepageDialog) this.argument;
                KProperty[] registryProperties = HomepageDialog.delegatedProperties;
                // The field text is trimmed; a null Editable becomes an empty string so the checks
                // below never see null.
                Editable text = ((EditText) binding.firstView).getText();
                if (text != null) {
                    String raw = text.toString();
                    if (raw != null) {
                        input = StringUtils.trim(raw).toString();
                        result = input;
                    }
                }
                if (result == null) {
                    input = "";
                    result = input;
                }
                AppContainer app = AppContainer.INSTANCE;
                BrowserSettings2 settings = app.getBrowserSettings2();
                // The custom homepage is enabled only when the second radio id is checked and the
                // trimmed input is non-empty; with no button checked the id is -1, which fails the
                // test.
                int checkedRadioButtonId = ((RadioGroup) binding.secondView).getCheckedRadioButtonId();
                boolean customHomepage = checkedRadioButtonId != 2131297752 && checkedRadioButtonId == 2131296585
                        && input.length() > 0;
                ComponentHolder2 enabledPreference = settings.enableCustomHomepage;
                KProperty[] properties = BrowserSettings2.properties;
                enabledPreference.setValue(settings, properties[0], customHomepage);
                BrowserSettings2 settings1 = app.getBrowserSettings2();
                // Inputs without a scheme are treated as https URLs.
                if (Uri.parse(input).getScheme() != null) {
                    fallback = input;
                } else if (input.length() > 0) {
                    fallback = "https://".concat(input);
                }
                settings1.customHomepageUrl.setValue(settings1, properties[1], fallback);
                // The listener is notified only after both settings have been written.
                HomepageUpdateListener listener = (HomepageUpdateListener) registry.listenerDelegate.getValue(registry, registryProperties[0]);
                if (listener != null) {
                    listener.onHomepageUpdate();
                }
                break;
            }
            default: {
                // Every kind without its own case lands here, including 29; a disabled seek bar
                // stores the preference's disabledValue, otherwise the raw slider value is rounded
                // by ViewUtils.
                IntSeekBarPreference preference = (IntSeekBarPreference) this.target;
                SeekBarModel seekBarValue = (SeekBarModel) this.argument;
                int value;
                if (seekBarValue.isDisabled) {
                    value = preference.disabledValue;
                } else {
                    value = ViewUtils.getRoundedSliderValue(seekBarValue.rawValue);
                }
                preference.selectedValue = value;
                preference.setValue(value);
                preference.refreshSummary();
                // selectedValue is set before persistInt reads it back, the same order kind 11
                // uses for colorCode.
                preference.persistInt(preference.selectedValue);
                break;
            }
        }
    }
}
