package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.reflect.KProperty;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Collects the tab switcher's flows and keeps its adapter in step; {@code action} selects which flow is handled.
 */
public final class AdapterUpdater implements FlowCollector2 {
    /**
     * Selects the flow this instance handles: 0 is tab list events, 1 and 3 are tab ids, 2 is a
     * changed tab, and any other value is search text.
     */
    public final int action;
    public final TabSwitcherDialog owner;

    public AdapterUpdater(TabSwitcherDialog tabSwitcherDialog, int i) {
        this.action = i;
        this.owner = tabSwitcherDialog;
    }

    @Override
    public final Object invoke(Object obj, Continuation contentBinder) {
        Unit unit = Unit.INSTANCE;
        // Used only by case 3, as the running index of its linear search. It must start at 0 so
        // the first entry counts as position 0.
        int i = 0;
        TabSwitcherDialog tabSwitcherDialog = this.owner;
        switch (this.action) {
            case 0:
                TabEvent tabEvent = (TabEvent) obj;
                // Events are dropped while an item tap is being handled. While the dialog is
                // loaded, they only set isRestored and the adapter is left alone.
                if (!tabSwitcherDialog.isItemTapped) {
                    if (!tabSwitcherDialog.isLoaded) {
                        boolean changed = false;
                        // An insert and a removal both resubmit the whole tab list. A move goes
                        // through the id comparison below.
                        if (!(tabEvent instanceof InsertOp)) {
                            if (tabEvent instanceof MoveEvent) {
                                TabListAdapter tabListAdapter = tabSwitcherDialog.adapter;
                                if (tabListAdapter != null) {
                                    List list = ListUtils.toList(tabListAdapter);
                                    ArrayList tabs = tabSwitcherDialog.getTabManager().getTabs();
                                    // If the sizes differ, a move submits nothing, but the menu
                                    // icon is still refreshed.
                                    if (list.size() == tabs.size()) {
                                        // Only resubmit when the order of tab ids actually differs
                                        Iterator it = ListUtils.zip(list, tabs).iterator();
                                        while (it.hasNext()) {
                                            MapEntry2 pair = (MapEntry2) it.next();
                                            EntryWrapper shown = (EntryWrapper) pair.first;
                                            EntryWrapper current = (EntryWrapper) pair.second;
                                            if (shown.entry.id != current.entry.id) {
                                                changed = true;
                                                break;
                                            }
                                        }
                                        if (changed) {
                                            ListAdapter2 listAdapter = tabSwitcherDialog.adapter;
                                            if (listAdapter != null) {
                                                listAdapter.submitList(tabs);
                                            } else {
                                                RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                                                throw null;
                                            }
                                        }
                                    }
                                } else {
                                    RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                            } else if (tabEvent instanceof RemoveAt) {
                                ListAdapter2 listAdapter = tabSwitcherDialog.adapter;
                                if (listAdapter != null) {
                                    listAdapter.submitList(tabSwitcherDialog.getTabManager().getTabs());
                                } else {
                                    RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                                    throw null;
                                }
                            } else {
                                // Any other event type is rejected, so a new TabEvent subtype
                                // needs its own branch here.
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            ListAdapter2 listAdapter = tabSwitcherDialog.adapter;
                            if (listAdapter != null) {
                                listAdapter.submitList(tabSwitcherDialog.getTabManager().getTabs());
                            } else {
                                RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                        // Runs after every handled event, including a move that changed nothing.
                        tabSwitcherDialog.updateMenuIcon();
                    } else {
                        tabSwitcherDialog.isRestored = true;
                    }
                }
                return unit;
            case 1:
                int tabId = ((Number) obj).intValue();
                KProperty[] properties = TabSwitcherDialog.DELEGATES;
                // Fast path: the tab manager's position is used only if the adapter holds this
                // same tab id at that index. For example, position 3 with a different id at index
                // 3, or an index past the end, falls back to the search.
                int position = tabSwitcherDialog.getTabManager().positionOf(tabId);
                Integer boxedPosition = new Integer(position);
                int lookupIndex = boxedPosition.intValue();
                TabListAdapter tabListAdapter = tabSwitcherDialog.adapter;
                if (tabListAdapter == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                EntryWrapper entryAtPosition = (EntryWrapper) ListUtils.getOrNull(lookupIndex, tabListAdapter);
                if (!(entryAtPosition != null && entryAtPosition.entry.id == tabId)) {
                    boxedPosition = null;
                }
                if (boxedPosition == null) {
                    // Fall back to a linear search of the adapter's entries
                    DelegatingMutableList delegatingMutableList = tabSwitcherDialog.adapter;
                    if (delegatingMutableList == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    Iterator entries = delegatingMutableList.data.iterator();
                    int index = 0;
                    while (entries.hasNext()) {
                        if (((EntryWrapper) entries.next()).entry.id == tabId) {
                            boxedPosition = new Integer(index);
                            break;
                        }
                        index++;
                    }
                }
                // A tab missing from the adapter gives -1, and no item is notified.
                position = boxedPosition != null ? boxedPosition.intValue() : -1;
                if (position >= 0) {
                    RecyclerAdapter recyclerAdapter = tabSwitcherDialog.adapter;
                    if (recyclerAdapter != null) {
                        // Payload 0 marks an update for this tab id. Case 3 uses 1 and the search
                        // text uses 2, so the payloads must stay distinct.
                        recyclerAdapter.notifyItemChangedPayload(position, new Integer(0));
                    } else {
                        RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return unit;
            case 2:
                int changedTab = ((Number) obj).intValue();
                if (!tabSwitcherDialog.isItemTapped) {
                    // While the dialog is loaded, the change only sets isAnimating instead of
                    // notifying the item.
                    if (tabSwitcherDialog.isLoaded) {
                        tabSwitcherDialog.isAnimating = true;
                    } else {
                        ListAdapter2 listAdapter = tabSwitcherDialog.adapter;
                        if (listAdapter != null) {
                            // The changed tab value is passed on unchanged together with the items
                            // view from the binding.
                            listAdapter.notifyItemChanged(tabSwitcherDialog.getBinding24().items, changedTab);
                        } else {
                            RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
                return unit;
            case 3:
                int selectedTabId = ((Number) obj).intValue();
                if (!tabSwitcherDialog.isItemTapped) {
                    // Same lookup as case 1: the cached position is tried first, then a linear
                    // search, but this case is skipped during an item tap.
                    int selectedPosition = tabSwitcherDialog.getTabManager().positionOf(selectedTabId);
                    Integer boxedSelected = new Integer(selectedPosition);
                    int selectedLookup = boxedSelected.intValue();
                    TabListAdapter selectedAdapter = tabSwitcherDialog.adapter;
                    if (selectedAdapter == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    EntryWrapper selectedEntry = (EntryWrapper) ListUtils.getOrNull(selectedLookup, selectedAdapter);
                    if (!(selectedEntry != null && selectedEntry.entry.id == selectedTabId)) {
                        boxedSelected = null;
                    }
                    if (boxedSelected == null) {
                        DelegatingMutableList delegatingMutableList = tabSwitcherDialog.adapter;
                        if (delegatingMutableList != null) {
                            Iterator entries = delegatingMutableList.data.iterator();
                            while (true) {
                                if (!entries.hasNext()) {
                                    // Not found, so the check below skips the notification.
                                    i = -1;
                                    break;
                                } else if (((EntryWrapper) entries.next()).entry.id == selectedTabId) {
                                    break;
                                } else {
                                    i++;
                                }
                            }
                        } else {
                            RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        i = boxedSelected.intValue();
                    }
                    if (i >= 0) {
                        RecyclerAdapter recyclerAdapter = tabSwitcherDialog.adapter;
                        if (recyclerAdapter != null) {
                            // Payload 1 separates a selection update from the other partial
                            // rebinds.
                            recyclerAdapter.notifyItemChangedPayload(i, new Integer(1));
                        } else {
                            RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                }
                return unit;
            default:
                // The text is trimmed and normalized first. A null result means nothing is
                // notified.
                String normalized = SearchText.normalize(AwaitAll.trim((String) obj));
                if (normalized != null) {
                    ArrayList matches = new ArrayList();
                    DelegatingMutableList delegatingMutableList = tabSwitcherDialog.adapter;
                    if (delegatingMutableList != null) {
                        // All matching indices are collected before any notification, so the
                        // entries are not being iterated while their items are notified. Several
                        // entries can match the same value.
                        Iterator entries = delegatingMutableList.data.iterator();
                        int index = 0;
                        while (entries.hasNext()) {
                            int next = index + 1;
                            // Matches compare the entry's getFavicon2() value for equality with
                            // the normalized text.
                            if (RuntimeChecks.areEqual(((EntryWrapper) entries.next()).entry.getFavicon2(), normalized)) {
                                matches.add(new Integer(index));
                            }
                            index = next;
                        }
                        Iterator matchIterator = matches.iterator();
                        while (matchIterator.hasNext()) {
                            int matchIndex = ((Number) matchIterator.next()).intValue();
                            RecyclerAdapter recyclerAdapter = tabSwitcherDialog.adapter;
                            if (recyclerAdapter != null) {
                                // Payload 2 rebinds every matching item.
                                recyclerAdapter.notifyItemChangedPayload(matchIndex, new Integer(2));
                            } else {
                                RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                    } else {
                        RuntimeChecks.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
