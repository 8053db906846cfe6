/*
 * Handles a long press by picking a branch with a type byte fixed at construction and casting the
 * two stored objects to match. Most branches take the pressed row's position from a view holder.
 * They ignore the press when that position is -1, and otherwise pass the position, the item at it
 * and the view to the adapter's host listener. Types 6, 17 and 22 instead gather a fragment's
 * selected entries and open them. Type 7 turns what a WebView reports under the press into a link
 * action sent through the activity's dispatcher. The boolean result tells Android whether the
 * press was consumed.
 */
package unnamed;

import androidx.recyclerview.selection.SelectionTracker;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import androidx.appcompat.view.ActionMode;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import jp.prideto.berrybrowser.settings_impl.ui.activity.LicensesActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickDispatcher implements View.OnLongClickListener {
    /**
     * Usually the pressed row's view holder. For types 6, 17 and 22 it is a fragment, and for type
     * 7 a BrowserTab.
     */
    public final Object owner;

    /**
     * Usually the adapter that owns the row. For types 6, 17 and 22 it is the ActionMode, and for
     * type 7 the BrowserActivity.
     */
    public final Object alien;

    /**
     * Selects the branch in onLongClick. Any value without its own case, 29 for instance, takes
     * the default bookmark-adapter branch.
     */
    public final byte type;

    public LongClickDispatcher(final Object owner, final Object alien, final byte type) {
        super();

        this.type = type;

        this.owner = owner;
        this.alien = alien;
    }

    /** Set by the (kind, holder, adapter) form; the (owner, alien, type) form leaves it false. */
    public boolean rowForm;

    /**
     * The row form ListSubmitter (the reading list's rows) creates as (kind 6, holder, adapter): a long press on a row
     * goes to the adapter's host, the fragment's ItemActionListener.onItemLongClick, as kinds 21 and 24 hand theirs on.
     */
    public LongClickDispatcher(final int kind, final Object holder, final Object adapter) {
        this(holder, adapter, (byte) kind);
        this.rowForm = true;
    }

    @Override
    public final boolean onLongClick(final View view) {
        if (this.rowForm) {
            // This check comes before the type switch. Because the row form always returns here,
            // its kind byte never selects a branch.
            final int rowPosition = ((RecyclerView.ViewHolder) this.owner).getBindingAdapterPosition();
            if (rowPosition == -1) {
                return false;
            }
            final ListSubmitter rows = (ListSubmitter) this.alien;
            // The host's boolean answer is returned as is, so the host decides whether the press
            // is consumed.
            return ((ItemActionListener) rows.source).onItemLongClick(rowPosition, rows.getItem(rowPosition), view);
        }
        ItemViewHolder container;
        int position;
        boolean result;

        switch (this.type) {
            case 0: {
                container = (ItemViewHolder) this.owner;
                final TypedItemAdapter adapter = (TypedItemAdapter) this.alien;

                // getPosition returns -1 when the holder has no valid position, and the press is
                // then reported as not consumed.
                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    result = ((ItemActionListener) adapter.callback).onItemLongClick(position, adapter.data.get(position), view);
                }

                return result;
            }
            case 1: {
                container = (ItemViewHolder) this.owner;
                final AppShortcutAdapter shortcutsAdapter = (AppShortcutAdapter) this.alien;

                position = container.getPosition();

                if (position != -1) {
                    final BrowserSelectorView.Callback shortcuts = shortcutsAdapter.listener;
                    shortcutsAdapter.getItem(position);
                    shortcuts.getClass();
                }

                return false;
            }
            case 2: {
                container = (ItemViewHolder) this.owner;
                final TypedItemAdapter adapter = (TypedItemAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    ((ItemActionListener) adapter.callback).onItemLongClick(position, adapter.data.get(position), view);

                    // Unlike type 0, the listener's answer is discarded and a press on a valid row
                    // always counts as consumed.
                    result = true;
                }

                return result;
            }
            case 3: {
                container = (ItemViewHolder) this.owner;
                final MultiTypeRecyclerAdapter multiAdapter = (MultiTypeRecyclerAdapter) this.alien;

                position = container.getPosition();

                if (position != -1) {
                    final LicensesActivity activity = (LicensesActivity) multiAdapter.listener;
                    multiAdapter.items.get(position);
                    activity.getClass();
                }

                return false;
            }
            case 4: {
                container = (ItemViewHolder) this.owner;
                final BookmarkListAdapter itemsAdapter = (BookmarkListAdapter) this.alien;

                // Reads getBindingAdapterPosition, so the index is relative to this adapter's own
                // items. Types 25 and 28 do the same, while the other holder-based types use
                // getPosition.
                position = container.getBindingAdapterPosition();

                if (position == -1) {
                    result = false;
                } else {
                    result = itemsAdapter.clickListener.onItemLongClick(position, itemsAdapter.getItem(position), view);
                }

                return result;
            }
            case 5: {
                container = (ItemViewHolder) this.owner;
                final TypedItemAdapter adapter = (TypedItemAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    ((ItemActionListener) adapter.callback).onItemLongClick(position, adapter.data.get(position), view);

                    result = true;
                }

                return result;
            }
            case 6: {
                // Type 6 works on the bookmark fragment's current selection and finishes the given
                // ActionMode when the entries are opened directly.
                final BookmarkFragment fragment = (BookmarkFragment) this.owner;
                final ActionMode actionMode = (ActionMode) this.alien;

                final SiteListAdapter siteAdapter = fragment.adapter;

                // Reading the adapter or selection tracker before it is set throws
                // UninitializedPropertyAccessException. The throw null after that call is never
                // reached.
                if (siteAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                final Iterable siteEntries = siteAdapter.items;

                final ArrayList filtered = new ArrayList<>();

                // Walks the adapter's items in order and keeps those whose id is in the selection.
                // The opened list therefore follows the adapter's order, not the order of
                // selection.
                for (final Object element : siteEntries) {
                    final CacheEntry siteEntry = (CacheEntry) element;

                    final SelectionTracker selectionTracker = fragment.selectionTracker;

                    if (selectionTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                        throw null;
                    }

                    final Long id = siteEntry.getId();

                    if (selectionTracker.getSelection().contains(id)) {
                        filtered.add(element);
                    }
                }

                // The count covers the bookmarks the selection opens (a folder counts its entries: flatMap). The confirm
                // listener and openSites get the whole selected list.
                final kotlin.sequences.Sequence sequence = kotlin.sequences.SequencesKt.flatMap(kotlin.collections.CollectionsKt.asSequence(filtered), new ActionDispatcher3((byte) 9));
                final java.util.Iterator iterator = sequence.iterator();

                // count is the number of elements in the flattened sequence. The check throws if
                // the count ever wraps past Integer.MAX_VALUE.
                int count = 0;

                while (iterator.hasNext()) {
                    iterator.next();

                    if (++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }

                // Ten or more selected entries are confirmed with a dialog first
                if (count >= 10) {
                    // Example: three selected folders of four bookmarks each give a count of 12,
                    // so this confirmation path is taken and OpenSelectedListener receives the
                    // selected list. With nine or fewer, the else branch opens the entries at
                    // once.
                    final Context context = fragment.requireContext();
                    final DialogBuilder builder = new DialogBuilder(context, 2131952557);

                    final String message = fragment.getString(2131886750, Integer.valueOf(count));

                    ((DialogParams) builder.params).message = message;
                    builder.setTitle(2131886664);
                    builder.setPositiveButton(android.R.string.ok, new OpenSelectedListener(fragment, filtered, (byte) 1));

                    FileUtils2.setCancelButton(builder, android.R.string.cancel, null);
                } else {
                    // The action mode is finished before opening here. Types 17 and 22 open first
                    // and finish afterwards.
                    actionMode.finish();
                    fragment.openSites(filtered, true);
                }

                // The press is consumed on both the dialog path and the direct path.
                return true;
            }
            case 7: {
                final BrowserTab webFragment = (BrowserTab) this.owner;
                final BrowserActivity activity = (BrowserActivity) this.alien;

                // getHitTestResult describes what lies under the last touch in the WebView.
                // getExtra holds the number, address or URL for the types handled below.
                final WebView.HitTestResult hitTestResult = webFragment.webView.getHitTestResult();

                // HitTestResult types: 2 phone, 3 geo, 4 email, 5 image, 7 anchor, 8 image anchor
                switch (hitTestResult.getType()) {
                    case 2: {
                        final String link = hitTestResult.getExtra();

                        // Every handled type needs a non-empty extra. Otherwise the inner switch
                        // breaks and the method returns false, so the press is not consumed.
                        if (link != null && link.length() != 0) {
                            final PhoneLink phoneLink = new PhoneLink(link);

                            activity.getDispatcher().dispatch(phoneLink);

                            return true;
                        }

                        break;
                    }
                    case 3: {
                        final String url = hitTestResult.getExtra();

                        if (url != null && url.length() != 0) {
                            final TextLink link = new TextLink(url);

                            activity.getDispatcher().dispatch(link);

                            return true;
                        }

                        break;
                    }
                    case 4: {
                        final String url = hitTestResult.getExtra();

                        if (url != null && url.length() != 0) {
                            final EmailLink emailLink = new EmailLink(url);

                            activity.getDispatcher().dispatch(emailLink);

                            return true;
                        }

                        break;
                    }
                    case 5: {
                        final String url = hitTestResult.getExtra();

                        if (url != null && url.length() != 0) {
                            final ImageLink intent = new ImageLink(webFragment, url);

                            activity.getDispatcher().dispatch(intent);

                            return true;
                        }

                        break;
                    }
                    case 7: {
                        final String url = hitTestResult.getExtra();

                        if (url != null && url.length() != 0) {
                            final SourceLink link = new SourceLink(webFragment, url);

                            activity.getDispatcher().dispatch(link);

                            return true;
                        }

                        break;
                    }
                    case 8: {
                        final String imageUrl = hitTestResult.getExtra();
                        // The image-anchor case also needs the tab's current page URL. If either
                        // URL is null or empty, nothing is dispatched.
                        final String pageUrl = webFragment.entry.url;

                        if (imageUrl != null && imageUrl.length() != 0 && pageUrl != null && pageUrl.length() != 0) {
                            final ImageAnchorLink intent = new ImageAnchorLink(webFragment, pageUrl, imageUrl);

                            activity.getDispatcher().dispatch(intent);

                            return true;
                        }

                        break;
                    }
                    default:
                        break;
                }

                return false;
            }
            case 8: {
                container = (ItemViewHolder) this.owner;
                final MultiTypeRecyclerAdapter multiAdapter2 = (MultiTypeRecyclerAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    ((LanguageFragment) multiAdapter2.listener).onItemLongClick(position, multiAdapter2.items.get(position), view);
                    // As in types 2 and 5, the listener's return value is discarded, and the press
                    // on a valid row is reported as consumed. Types 9, 10, 11, 13, 19, 20, 21, 23
                    // and 26 do the same.
                    result = true;
                }

                return result;
            }
            case 9: {
                container = (ItemViewHolder) this.owner;
                final BrowserListAdapter itemsAdapter = (BrowserListAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    ((ClosedTabDialogFragment) itemsAdapter.host).onItemLongClick(position, itemsAdapter.getItem(position), view);
                    result = true;
                }

                return result;
            }
            case 10: {
                container = (ItemViewHolder) this.owner;
                final HostAdapter itemsAdapter = (HostAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    ((ItemActionListener) itemsAdapter.host).onItemLongClick(position, itemsAdapter.getItem(position), view);
                    result = true;
                }

                return result;
            }
            case 11: {
                container = (ItemViewHolder) this.owner;
                final BrowserListAdapter itemsAdapter = (BrowserListAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    ((SortedListFragment) itemsAdapter.host).onItemLongClick(position, itemsAdapter.getItem(position), view);
                    result = true;
                }

                return result;
            }
            case 12: {
                final DownloadListAdapter downloadsAdapter = (DownloadListAdapter) this.alien;

                position = ((BindingViewHolder) this.owner).getPosition();

                if (position != -1) {
                    final Object item = downloadsAdapter.peek(position);

                    // A non-null item is passed to the fragment as a DownloadEntity, and the press
                    // is consumed.
                    if (item != null) {
                        final DownloadEntity download = (DownloadEntity) item;
                        downloadsAdapter.fragment.onItemLongClick(position, download, view);

                        return true;
                    }

                    // A null item goes to Preconditions.fail instead of the fragment.
                    Preconditions.fail("Required value was null.");
                }

                return false;
            }
            case 13: {
                container = (ItemViewHolder) this.owner;
                final MultiTypeRecyclerAdapter multiAdapter = (MultiTypeRecyclerAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    ((ItemActionListener) multiAdapter.listener).onItemLongClick(position, multiAdapter.items.get(position), view);
                    result = true;
                }

                return result;
            }
            case 14: {
                container = (ItemViewHolder) this.owner;
                final EntryAdapter itemsAdapter = (EntryAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    // Returns the source's own answer, so the adapter's source decides whether the
                    // press is consumed.
                    result = itemsAdapter.source.onItemLongClick(position, itemsAdapter.getItem(position), view);
                }

                return result;
            }
            case 15: {
                container = (ItemViewHolder) this.owner;
                final SelectableAdapter adapter = (SelectableAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    result = adapter.callback.onItemLongClick(position, adapter.items.get(position), view);
                }

                return result;
            }
            case 16: {
                container = (ItemViewHolder) this.owner;
                final ItemAdapter2 itemsAdapter = (ItemAdapter2) this.alien;

                position = container.getPosition();

                // result starts false, so both a -1 position and the null-item path return false
                // after their handling.
                result = false;

                if (position != -1) {
                    final Object item2 = itemsAdapter.getItemOrNull(position);

                    if (item2 != null) {
                        final HistoryEntity entry = (HistoryEntity) item2;
                        // A non-null item is passed to the listener as a HistoryEntity, and the
                        // listener's answer becomes the result.
                        result = itemsAdapter.listener.onItemLongClick(position, entry, view);
                    } else {
                        Preconditions.fail("Required value was null.");
                    }
                }

                return result;
            }
            case 17: {
                final HistoryFragment historyFragment = (HistoryFragment) this.owner;
                final ActionMode actionMode4 = (ActionMode) this.alien;

                final PagingAdapter historyAdapter = historyFragment.adapter;

                if (historyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                final ArrayList itemsList = CollectionUtils2.toMutableList(CollectionUtils2.copyItems(historyAdapter.getItems()));

                final ArrayList selectedEntries = new ArrayList<>();

                final int size = itemsList.size();
                int index = 0;

                while (index < size) {
                    final Object element = itemsList.get(index);
                    index++;

                    final HistoryEntity entry = (HistoryEntity) element;

                    final SelectionTracker selectionTracker = historyFragment.selectionTracker;

                    if (selectionTracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                        throw null;
                    }

                    // The id is boxed as a Long so that contains compares it with the selection's
                    // keys.
                    final Long id = (long) entry.id;

                    if (selectionTracker.getSelection().contains(id)) {
                        selectedEntries.add(element);
                    }
                }

                // Opens the selected entries, then finishes the action mode. The press is consumed
                // even when nothing was selected.
                historyFragment.openSites(selectedEntries, true);

                actionMode4.finish();

                return true;
            }
            case 18: {
                container = (ItemViewHolder) this.owner;
                final MultiTypeRecyclerAdapter multiAdapter = (MultiTypeRecyclerAdapter) this.alien;

                position = container.getPosition();

                if (position != -1) {
                    final ItemActionListener host = (ItemActionListener) multiAdapter.listener;
                    multiAdapter.items.get(position);
                    host.getClass();
                }

                return false;
            }
            case 19: {
                container = (ItemViewHolder) this.owner;
                final MultiTypeRecyclerAdapter multiAdapter = (MultiTypeRecyclerAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    ((ItemActionListener) multiAdapter.listener).onItemLongClick(position, multiAdapter.items.get(position), view);
                    result = true;
                }

                return result;
            }
            case 20: {
                container = (ItemViewHolder) this.owner;
                final MultiTypeRecyclerAdapter multiAdapter = (MultiTypeRecyclerAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    ((ItemActionListener) multiAdapter.listener).onItemLongClick(position, multiAdapter.items.get(position), view);
                    result = true;
                }

                return result;
            }
            case 21: {
                container = (ItemViewHolder) this.owner;
                final HostAdapter itemsAdapter = (HostAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    ((ReadingListFragment) itemsAdapter.host).onItemLongClick(position, itemsAdapter.getItem(position), view);
                    result = true;
                }

                return result;
            }
            case 22: {
                final ReadingListFragment readingListFragment = (ReadingListFragment) this.owner;
                final ActionMode actionMode9 = (ActionMode) this.alien;

                // The entries come from the view model's current state value rather than from an
                // adapter. Filtering keeps their order in that state, as types 6 and 17 keep
                // adapter order.
                final Iterable items = (Iterable) readingListFragment.getViewModel().stateHolder.getValue();

                final ArrayList readListEntries = new ArrayList<>();

                for (final Object element : items) {
                    final ReadingItem listEntry = (ReadingItem) element;

                    final SelectionTracker selectionTracker9 = readingListFragment.selectionTracker;

                    if (selectionTracker9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectionTracker");
                        throw null;
                    }

                    final Long id = (long) listEntry.id;

                    if (selectionTracker9.getSelection().contains(id)) {
                        readListEntries.add(element);
                    }
                }

                readingListFragment.openSites(readListEntries, true);
                actionMode9.finish();

                return true;
            }
            case 23: {
                container = (ItemViewHolder) this.owner;
                final MultiTypeRecyclerAdapter multiAdapter = (MultiTypeRecyclerAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    ((ItemActionListener) multiAdapter.listener).onItemLongClick(position, multiAdapter.items.get(position), view);
                    result = true;
                }

                return result;
            }
            case 24: {
                container = (ItemViewHolder) this.owner;
                final ItemAdapter jn = (ItemAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    // The result of onItemLongClick decides whether the click is consumed.
                    result = ((SearchEngineFragment) jn.callbacks).onItemLongClick(position, jn.get(position), view);
                }

                return result;
            }
            case 25: {
                container = (ItemViewHolder) this.owner;
                final ActionButtonAdapter itemsAdapter = (ActionButtonAdapter) this.alien;

                // Reads getBindingAdapterPosition rather than getPosition, so the index refers to
                // this adapter's own items.
                position = container.getBindingAdapterPosition();

                if (position == -1) {
                    result = false;
                } else {
                    result = itemsAdapter.listener.onItemLongClick(position, itemsAdapter.getItem(position), view);
                }

                return result;
            }
            case 26: {
                container = (ItemViewHolder) this.owner;
                final BrowserListAdapter itemsAdapter = (BrowserListAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    ((ItemActionListener) itemsAdapter.host).onItemLongClick(position, itemsAdapter.getItem(position), view);
                    result = true;
                }

                return result;
            }
            case 27: {
                container = (ItemViewHolder) this.owner;
                final HostAdapter itemsAdapter = (HostAdapter) this.alien;

                position = container.getPosition();

                if (position != -1) {
                    final SiteFragment host = (SiteFragment) itemsAdapter.host;
                    itemsAdapter.getItem(position);
                    host.getClass();
                }

                return false;
            }
            case 28: {
                container = (ItemViewHolder) this.owner;
                final BookmarkListAdapter itemsAdapter = (BookmarkListAdapter) this.alien;

                position = container.getBindingAdapterPosition();

                if (position == -1) {
                    result = false;
                } else {
                    result = itemsAdapter.clickListener.onItemLongClick(position, itemsAdapter.getItem(position), view);
                }

                return result;
            }
            default: {
                // Any type without its own case lands here. It treats alien as a
                // BookmarkListAdapter and returns its click listener's answer.
                container = (ItemViewHolder) this.owner;
                final BookmarkListAdapter speedDialAdapter = (BookmarkListAdapter) this.alien;

                position = container.getPosition();

                if (position == -1) {
                    result = false;
                } else {
                    result = speedDialAdapter.clickListener.onItemLongClick(position, speedDialAdapter.getItem(position), view);
                }

                return result;
            }
        }
    }
}
