/*
 * A single View.OnClickListener whose kind picks one of thirty switch branches, with holder and
 * data as untyped slots whose types depend on kind. Instances built with the row constructor pass
 * every click to their ClickHandler and never reach the switch. Most kinds follow one pattern:
 * holder is an ItemViewHolder, data is its adapter, and a tap on a bound row sends the row's
 * position and item to the adapter's listener. The other kinds act on a whole screen. They open
 * selected bookmarks, history or reading-list items, remove a domain from a rule, delete list
 * entries, start a site-info task, or report an action with position -1.
 */
package unnamed;

import kotlin.collections.SetsKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.view.ActionMode;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.reflect.KProperty;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import jp.prideto.berrybrowser.settings_impl.ui.activity.LicensesActivity;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.selection.SelectionTracker;

public final class ClickListener implements View.OnClickListener {
    // Selects which adapter or screen this listener serves
    public final byte kind;
    /**
     * Depends on kind: an ItemViewHolder for row kinds, a fragment for kinds 4, 15, 16, 17 and 26,
     * and an ActionListAdapter2 for kinds 20 and 23.
     */
    public final Object holder;
    /**
     * Depends on kind: the row's adapter, an ActionMode (kinds 4, 16, 26), the entries to delete
     * (15), the dialog's ActionViews (17) or an Action (20, 23).
     */
    public final Object data;

    /**
     * Used for every kind that has no ClickHandler. row stays null, so onClick goes to the switch.
     */
    public ClickListener(Object holder, Object data, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.data = data;
    }

    /** ListSubmitter's rows' form (kind, holder, adapter); null in the other form. */
    public ClickHandler row;

    /** ListSubmitter's rows (kinds 6, 8, 29): a tap goes to the screen's item listener, as ClickHandler's row form. */
    public ClickListener(int kind, Object holder, Object adapter) {
        // The int kind is narrowed to byte, so the kind field keeps the value only for kinds from
        // -128 to 127.
        this(holder, adapter, (byte) kind);
        // Once row is set, onClick sends every click to the handler, so the kind switch is never
        // used for these instances.
        this.row = new ClickHandler(kind, holder, adapter);
    }

    @Override
    public final void onClick(View view) {
        if (this.row != null) {
            this.row.onClick(view);
            return;
        }
        switch (this.kind) {
            case 0: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                AppShortcutAdapter adapter = (AppShortcutAdapter) this.data;
                // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) when the holder has no
                // current adapter position, for example after its row was removed and before
                // layout runs. Such taps are dropped. Kinds 1 to 3, 5 to 10, 12 to 14, 18, 19, 21,
                // 22, 24, 25, 27, 28 and the default repeat this check and differ only in adapter
                // type and in which listener gets the position and item.
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    // The shortcut adapter passes the tap to its shortcuts object, with the item
                    // taken from getItem.
                    adapter.shortcuts.onItemClick(position, adapter.getItem(position));
                }
                break;
            }
            case 1: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                TypedItemAdapter adapter = (TypedItemAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.callback).onItemClick(position, adapter.data.get(position));
                }
                break;
            }
            case 2: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((LicensesActivity) adapter.listener).onItemClick(position, adapter.items.get(position));
                }
                break;
            }
            case 3: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                TypedItemAdapter adapter = (TypedItemAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.callback).onItemClick(position, adapter.data.get(position));
                }
                break;
            }
            case 4: {
                // Bookmark screen, where data is the open ActionMode. The adapter and the
                // selection tracker are each null-checked, and ErrorUtils.throwUninitialized is
                // called with the field's name if one is missing.
                BookmarkFragment fragment = (BookmarkFragment) this.holder;
                ActionMode actionMode = (ActionMode) this.data;
                SiteListAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    ErrorUtils.throwUninitialized("adapter");
                    // throw null ends the branch for the compiler and is reached only if the
                    // helper returns.
                    throw null;
                }
                Iterable items = adapter.items;
                // Collected items stay in adapter order, and only those whose id the selection
                // holds are kept.
                ArrayList selected = new ArrayList<>();
                for (Object item : items) {
                    CacheEntry entry = (CacheEntry) item;
                    // The tracker is re-read and checked for each item, so a missing tracker is
                    // caught only when the adapter has at least one item.
                    SelectionTracker selectionTracker = fragment.selectionTracker;
                    if (selectionTracker == null) {
                        ErrorUtils.throwUninitialized("selectionTracker");
                        throw null;
                    }
                    Long id = entry.getId();
                    // The selection is asked with the entry's Long id.
                    if (selectionTracker.selection.contains(id)) {
                        selected.add(item);
                    }
                }
                // Count the bookmarks the selection opens: each folder stands for its entries (ActionDispatcher3 kind 8
                // maps a folder to its sequence and a bookmark to itself), so this is Kotlin's flatMap, not a filter.
                kotlin.sequences.Sequence sequence = kotlin.sequences.SequencesKt.flatMap(CollectionsKt.asSequence(selected), new ActionDispatcher3((byte) 8));
                java.util.Iterator iterator = sequence.iterator();
                int count = 0;
                while (iterator.hasNext()) {
                    iterator.next();
                    // Counting walks the whole sequence. ++count < 0 catches the int wrapping past
                    // Integer.MAX_VALUE to a negative value, which would otherwise fail the count
                    // >= 10 test and open everything at once.
                    if (++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                // Ten or more counted items need confirmation, and opening then happens only
                // through the OK button's listener. Below ten, the action mode is finished first
                // and the items are opened at once.
                if (count >= 10) {
                    Context context = fragment.requireContext();
                    // The numbers given to DialogBuilder, getString and setTitle are resource ids.
                    // The message is formatted with the count, for example 12.
                    DialogBuilder builder = new DialogBuilder(context, 2131952557);
                    String message = fragment.getString(2131886750, Integer.valueOf(count));
                    ((DialogParams) builder.params).message = message;
                    builder.setTitle(2131886664);
                    // The OK listener receives the fragment and the collected items. This branch
                    // does not finish the action mode.
                    builder.setPositiveButton(android.R.string.ok, new OpenSelectedListener(fragment, selected, (byte) 0));
                    DialogUtils.showWithNegativeButton(builder, android.R.string.cancel, null);
                } else {
                    actionMode.finish();
                    fragment.openSites(selected, false);
                }
                break;
            }
            case 5: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.listener).onItemClick(position, adapter.items.get(position));
                }
                break;
            }
            case 6: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                BrowserListAdapter adapter = (BrowserListAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.host).onItemClick(position, adapter.getItem(position));
                }
                break;
            }
            case 7: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.listener).onItemClick(position, adapter.items.get(position));
                }
                break;
            }
            case 8: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                BrowserListAdapter adapter = (BrowserListAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.host).onItemClick(position, adapter.getItem(position));
                }
                break;
            }
            case 9: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                ActionListAdapter adapter = (ActionListAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    adapter.actionListener.onItemClick(position, adapter.items.get(position));
                }
                break;
            }
            case 10: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                BrowserListAdapter adapter = (BrowserListAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.host).onItemClick(position, adapter.getItem(position));
                }
                break;
            }
            case 11: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                RuleAdapter ruleAdapter = (RuleAdapter) this.data;
                // The tapped domain comes from the row's adapter, but the rule being edited is the
                // one held by the dialog's adapter.
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    DomainRuleDialog dialog = ruleAdapter.dialog;
                    String domain = (String) ruleAdapter.getItem(position);
                    // dialog.adapter is re-read and null-checked before each of the four set
                    // updates.
                    RuleAdapter adapter = dialog.adapter;
                    if (adapter == null) {
                        ErrorUtils.throwUninitialized("adapter");
                        throw null;
                    }

                    DomainRuleEntity rule = adapter.rule;
                    // SetsKt.minus returns a new set without the domain, so each rule field is
                    // replaced rather than changed in place. A set that lacks the domain comes
                    // back equal. After all four updates, the domain is in none of the noop,
                    // disabled, allow or block sets.
                    rule.noopDomains = SetsKt.minus(rule.noopDomains, domain);
                    adapter = dialog.adapter;
                    if (adapter == null) {
                        ErrorUtils.throwUninitialized("adapter");
                        throw null;
                    }

                    rule = adapter.rule;
                    rule.disabledDomains = SetsKt.minus(rule.disabledDomains, domain);
                    adapter = dialog.adapter;
                    if (adapter == null) {
                        ErrorUtils.throwUninitialized("adapter");
                        throw null;
                    }

                    rule = adapter.rule;
                    rule.allowDomains = SetsKt.minus(rule.allowDomains, domain);
                    adapter = dialog.adapter;
                    if (adapter == null) {
                        ErrorUtils.throwUninitialized("adapter");
                        throw null;
                    }

                    rule = adapter.rule;
                    rule.blockDomains = SetsKt.minus(rule.blockDomains, domain);
                    // refreshList is called once, after all four sets have been replaced.
                    dialog.refreshList();
                }
                break;
            }
            case 12: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                EntryAdapter adapter = (EntryAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    adapter.source.onItemClick(position, adapter.getItem(position));
                }
                break;
            }
            case 13: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.listener).onItemClick(position, adapter.items.get(position));
                }
                break;
            }
            case 14: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                SelectionTrackerHolder adapter = (SelectionTrackerHolder) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    adapter.source.onItemClick(position, adapter.items.get(position));
                }
                break;
            }
            case 15: {
                ReorderableListFragment fragment = (ReorderableListFragment) this.holder;
                // The entries to remove were captured when the listener was built.
                ArrayList entries = (ArrayList) this.data;
                // Any open popup is dismissed before the removals start.
                Dismissible popup = fragment.activePopup;
                if (popup != null) {
                    popup.dismiss(null, null);
                }
                int size = entries.size();
                int index = 0;
                while (index < size) {
                    Object entry = entries.get(index);
                    index++;
                    ListEntry listEntry = (ListEntry) entry;
                    SelectionTrackerHolder adapter = fragment.adapter;
                    if (adapter == null) {
                        ErrorUtils.throwUninitialized("adapter");
                        throw null;
                    }
                    // Entries are removed one at a time, and the adapter reports the change only
                    // once, through notifyDataSetChanged after the loop.
                    adapter.remove(listEntry);
                }
                ObservableListAdapter listAdapter = fragment.adapter;
                if (listAdapter == null) {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
                listAdapter.notifyDataSetChanged();
                LifecycleCoroutineScope scope = LifecycleScopes.of(fragment);
                // ListFragmentTask kind 3 runs on BackgroundContext in the fragment's lifecycle
                // scope. It starts only after the adapter already reflects the removals.
                Utils2.startCoroutineWithDefaults(scope, BackgroundContext.INSTANCE, 0, new ListFragmentTask(fragment, null, (byte) 3), 2);
                break;
            }
            case 16: {
                HistoryFragment fragment = (HistoryFragment) this.holder;
                ActionMode actionMode = (ActionMode) this.data;
                FaviconHistoryAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    ErrorUtils.throwUninitialized("adapter");
                    throw null;
                }
                // The adapter's snapshot is copied to an ArrayList first, so the loop walks a
                // fixed list by index.
                ArrayList items = CollectionHelpers.toArrayList(CollectionHelpers.asIterable(adapter.snapshot()));
                ArrayList selected = new ArrayList<>();
                int size = items.size();
                int index = 0;
                while (index < size) {
                    Object item = items.get(index);
                    index++;
                    HistoryEntity historyItem = (HistoryEntity) item;
                    SelectionTracker selectionTracker = fragment.selectionTracker;
                    if (selectionTracker == null) {
                        ErrorUtils.throwUninitialized("selectionTracker");
                        throw null;
                    }
                    // The cast makes the boxed key a Long. A boxed Integer never equals a Long in
                    // contains.
                    Long id = (long) historyItem.id;
                    if (selectionTracker.selection.contains(id)) {
                        selected.add(item);
                    }
                }
                // Here opening comes before finishing the action mode, unlike the under-ten path
                // of kind 4.
                fragment.openSites(selected, false);
                actionMode.finish();
                break;
            }
            case 17: {
                SiteInfoDialogFragment fragment = (SiteInfoDialogFragment) this.holder;
                ActionViews views = (ActionViews) this.data;
                KProperty[] properties = SiteInfoDialogFragment.PROPERTIES;
                LifecycleCoroutineScope scope = LifecycleScopes.of(fragment);
                // SiteInfoTask kind 0 is started on BackgroundContext in the fragment's lifecycle
                // scope. Without waiting for it, the button is disabled and dimmed to alpha 0.4.
                Utils2.startCoroutineWithDefaults(scope, BackgroundContext.INSTANCE, 0, new SiteInfoTask(fragment, null, (byte) 0), 2);
                View button = (MaterialButton) views.button;
                button.setEnabled(false);
                button.setAlpha(0.4F);
                ((TextView) views.countText).setText(fragment.getString(2131886372, Integer.valueOf(0)));
                break;
            }
            case 18: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.listener).onItemClick(position, adapter.items.get(position));
                }
                break;
            }
            case 19: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.listener).onItemClick(position, adapter.items.get(position));
                }
                break;
            }
            case 20: {
                ActionListAdapter2 adapter = (ActionListAdapter2) this.holder;
                Action action = (Action) this.data;
                // No row position applies here. The host gets -1 and a new ActionEntry that wraps
                // the Action captured at construction. Kind 23 is identical.
                adapter.host.onItemClick(-1, new ActionEntry(action));
                break;
            }
            case 21: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                ActionListAdapter2 adapter = (ActionListAdapter2) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    adapter.host.onItemClick(position, adapter.getItem(position));
                }
                break;
            }
            case 22: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                ActionListAdapter2 adapter = (ActionListAdapter2) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    adapter.host.onItemClick(position, adapter.getItem(position));
                }
                break;
            }
            case 23: {
                ActionListAdapter2 adapter = (ActionListAdapter2) this.holder;
                Action action = (Action) this.data;
                adapter.host.onItemClick(-1, new ActionEntry(action));
                break;
            }
            case 24: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.listener).onItemClick(position, adapter.items.get(position));
                }
                break;
            }
            case 25: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.listener).onItemClick(position, adapter.items.get(position));
                }
                break;
            }
            case 26: {
                ReadingListFragment fragment = (ReadingListFragment) this.holder;
                ActionMode actionMode = (ActionMode) this.data;
                KProperty[] properties = ReadingListFragment.PROPERTIES;
                // Reading-list entries come from the view model's current state value, not from an
                // adapter.
                Iterable entries = (Iterable) fragment.getViewModel().stateHolder.getValue();
                ArrayList selected = new ArrayList<>();
                for (Object item : entries) {
                    ReadingItem entry = (ReadingItem) item;
                    SelectionTracker selectionTracker = fragment.selectionTracker;
                    if (selectionTracker == null) {
                        ErrorUtils.throwUninitialized("selectionTracker");
                        throw null;
                    }
                    // Cast to long as in kind 16, so the selection is asked with a Long.
                    Long id = (long) entry.id;
                    if (selectionTracker.selection.contains(id)) {
                        selected.add(item);
                    }
                }
                // As in kind 16, the items open before the action mode is finished.
                fragment.openSites(selected, false);
                actionMode.finish();
                break;
            }
            case 27: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.listener).onItemClick(position, adapter.items.get(position));
                }
                break;
            }
            case 28: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                MultiTypeRecyclerAdapter adapter = (MultiTypeRecyclerAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.listener).onItemClick(position, adapter.items.get(position));
                }
                break;
            }
            // Every kind above 28, and every negative kind, lands here and treats data as an
            // ItemAdapter. Row-constructor instances never do, because onClick returns before the
            // switch.
            default: {
                RecyclerView.ViewHolder viewHolder = (ItemViewHolder) this.holder;
                ItemAdapter adapter = (ItemAdapter) this.data;
                int position = viewHolder.getAdapterPosition();
                if (position != -1) {
                    ((ItemActionListener) adapter.listener).onItemClick(position, adapter.items.get(position));
                }
            }
        }

    }
}
