/*
 * Callback whose emit turns events into updates of a tab switcher dialog's adapter; kind chooses
 * the event type and the action. Kind 0 reacts to a TabEvent by reloading the items from the
 * browser tabs and refreshing the toolbar icon. Kinds 1 and 3 refresh the row of one tab id with
 * payloads 0 and 1, kind 2 updates one row by index, and other kinds refresh every row whose tab
 * domain fits a URL's host, with payload 2. Kinds 0, 2 and 3 do nothing once isTabSelectedOnce is
 * set, and in private mode kinds 0 and 2 only set a flag on the dialog.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.Continuation;

public final class ListUpdateAction implements ContinuationCallback {
    public final byte kind;
    public final TabSwitcherDialog2 owner;

    public ListUpdateAction(TabSwitcherDialog2 tabSwitcherDialog2, byte kind) {
        this.kind = kind;
        this.owner = tabSwitcherDialog2;
    }

    @Override
    public final Object emit(Object object, Continuation channel) {
        Unit unit = Unit.INSTANCE;
        TabSwitcherDialog2 tabSwitcherDialog = this.owner;
        switch (this.kind) {
            default: {
                // Refresh every tab whose domain matches the host of the given URL
                String url = (String) object;
                String host = null;
                if (url != null && url.length() != 0) {
                    int start = StringExtensions.indexOf(url, "://", 0, false, 6);
                    if (start >= 0) {
                        start += 3;
                        int end = StringExtensions.indexOfAny(url, UrlParts.PATH_DELIMITERS, start, 4);
                        if (end >= 0) {
                            host = url.substring(start, end).toLowerCase(Locale.ROOT);
                        } else {
                            host = url.substring(start).toLowerCase(Locale.ROOT);
                        }
                    }
                }
                // When KeyUtils.normalize yields null, no row is refreshed.
                String domain = KeyUtils.normalize(host);
                if (domain != null) {
                    // Matching positions are gathered first and notified afterwards. The array
                    // starts with 16 slots and grows to the larger of the needed size and 1.5
                    // times its old size, e.g. from 16 to 24 on the 17th match.
                    int[] positions = new int[16];
                    TabAdapter3 listAdapter = tabSwitcherDialog.adapter;
                    if (listAdapter == null) {
                        // An unset adapter ends in throw null, a NullPointerException, so the
                        // adapter must be assigned before anything is emitted; every later adapter
                        // read repeats this check.
                        t63.C("adapter");
                        throw null;
                    }
                    Iterator iterator = listAdapter.items.iterator();
                    int position = 0;
                    int count = 0;
                    while (iterator.hasNext()) {
                        int nextPosition = position + 1;
                        // position counts every item, matched or not, so the stored values are
                        // adapter positions.
                        if (t63.b(((TabAdapter2) iterator.next()).tab.getDomain(), domain)) {
                            int newCount = count + 1;
                            if (positions.length < newCount) {
                                positions = Arrays.copyOf(positions, Math.max(newCount, positions.length * 3 / 2));
                            }
                            positions[count] = position;
                            count = newCount;
                        }
                        position = nextPosition;
                    }
                    for (int i = 0; i < count; i++) {
                        int changed = positions[i];
                        RecyclerView.Adapter notifier = tabSwitcherDialog.adapter;
                        if (notifier == null) {
                            t63.C("adapter");
                            throw null;
                        }
                        // Payload 2 is handed to the adapter's bind call for each matched row.
                        notifier.notifyItemChanged(changed, 2);
                    }
                }
                return unit;
            }
            case 3: {
                int tabId = ((Number) object).intValue();
                // Once isTabSelectedOnce is true, this event is ignored.
                if (!tabSwitcherDialog.isTabSelectedOnce) {
                    // indexOfTab gives the expected position. It is used only if the adapter holds
                    // an item there with the same tab id; otherwise found becomes null and the
                    // linear search below runs.
                    int expected = tabSwitcherDialog.getBrowserTabs().indexOfTab(tabId);
                    Integer found = expected;
                    TabAdapter adapter = tabSwitcherDialog.adapter;
                    if (adapter == null) {
                        t63.C("adapter");
                        throw null;
                    }
                    TabAdapter2 item = (TabAdapter2) CollectionUtils2.getItemAt(expected, adapter);
                    if (item == null || item.tab.id != tabId) {
                        found = null;
                    }
                    int position = -1;
                    // E.g. indexOfTab gives 3 but the item at 3 holds another id: the loop scans
                    // from 0 and takes the first index whose tab id equals tabId.
                    if (found == null) {
                        // Fall back to a linear search over the adapter's items
                        TabAdapter3 listAdapter = tabSwitcherDialog.adapter;
                        if (listAdapter == null) {
                            t63.C("adapter");
                            throw null;
                        }
                        int index = 0;
                        for (TabAdapter2 candidate : (List<TabAdapter2>) listAdapter.items) {
                            if (candidate.tab.id == tabId) {
                                position = index;
                                break;
                            }
                            index++;
                        }
                    } else {
                        position = found;
                    }
                    // A tab missing from the adapter leaves position at -1, and no row is
                    // notified.
                    if (position >= 0) {
                        RecyclerView.Adapter notifier = tabSwitcherDialog.adapter;
                        if (notifier == null) {
                            t63.C("adapter");
                            throw null;
                        }
                        notifier.notifyItemChanged(position, 1);
                    }
                }
                return unit;
            }
            case 2: {
                int tabIndex = ((Number) object).intValue();
                if (!tabSwitcherDialog.isTabSelectedOnce) {
                    // In private mode the row is not updated; only isDragging is set.
                    if (tabSwitcherDialog.isPrivateMode) {
                        tabSwitcherDialog.isDragging = true;
                    } else {
                        TabAdapter adapter = tabSwitcherDialog.adapter;
                        if (adapter == null) {
                            t63.C("adapter");
                            throw null;
                        }
                        adapter.updateItemAt(tabSwitcherDialog.getBinding43().tabList, tabIndex);
                    }
                }
                return unit;
            }
            case 1: {
                int tabId = ((Number) object).intValue();
                // Same lookup as kind 3, but it runs regardless of isTabSelectedOnce and notifies
                // with payload 0.
                int expected = tabSwitcherDialog.getBrowserTabs().indexOfTab(tabId);
                Integer found = expected;
                TabAdapter adapter = tabSwitcherDialog.adapter;
                if (adapter == null) {
                    t63.C("adapter");
                    throw null;
                }
                TabAdapter2 item = (TabAdapter2) CollectionUtils2.getItemAt(expected, adapter);
                if (item == null || item.tab.id != tabId) {
                    found = null;
                }
                int position = -1;
                if (found == null) {
                    // Fall back to a linear search over the adapter's items
                    TabAdapter3 listAdapter = tabSwitcherDialog.adapter;
                    if (listAdapter == null) {
                        t63.C("adapter");
                        throw null;
                    }
                    int index = 0;
                    for (TabAdapter2 candidate : (List<TabAdapter2>) listAdapter.items) {
                        if (candidate.tab.id == tabId) {
                            position = index;
                            break;
                        }
                        index++;
                    }
                } else {
                    position = found;
                }
                if (position >= 0) {
                    RecyclerView.Adapter notifier = tabSwitcherDialog.adapter;
                    if (notifier == null) {
                        t63.C("adapter");
                        throw null;
                    }
                    notifier.notifyItemChanged(position, 0);
                }
                return unit;
            }
            case 0: {
                TabEvent tabEvent = (TabEvent) object;
                if (!tabSwitcherDialog.isTabSelectedOnce) {
                    // In private mode the list is not reloaded; isTabsLoaded is set instead and
                    // the toolbar icon is left alone.
                    if (tabSwitcherDialog.isPrivateMode) {
                        tabSwitcherDialog.isTabsLoaded = true;
                    } else {
                        // TabEvent ordinals 0 and 2 reload all items from getCurrent(), and
                        // ordinal 1 reloads only when the order differs. Any other ordinal calls
                        // Errors.noWhenBranchMatched and returns null, skipping updateToolbarIcon.
                        switch (tabEvent.ordinal()) {
                            case 0: {
                                TabAdapter adapter = tabSwitcherDialog.adapter;
                                if (adapter == null) {
                                    t63.C("adapter");
                                    throw null;
                                }
                                adapter.setItems(tabSwitcherDialog.getBrowserTabs().getCurrent());
                                break;
                            }
                            case 1: {
                                TabAdapter adapter = tabSwitcherDialog.adapter;
                                if (adapter == null) {
                                    t63.C("adapter");
                                    throw null;
                                }
                                List list = CollectionUtils2.toList(adapter);
                                TabItemSource current = tabSwitcherDialog.getBrowserTabs().getCurrent();
                                // Reload only when the shown order differs from the current tabs
                                if (list.size() == current.count()) {
                                    // Lists of different length are not reloaded here. With equal
                                    // sizes, each ValuePair from sortByTabs holds a shown item and
                                    // a wanted item, and the first pair whose tab ids differ
                                    // triggers a single setItems(current) and ends the check.
                                    ArrayList pairs = CollectionUtils2.sortByTabs(list, current);
                                    int size = pairs.size();
                                    for (int i = 0; i < size; i++) {
                                        ValuePair pair = (ValuePair) pairs.get(i);
                                        TabAdapter2 shown = (TabAdapter2) pair.first;
                                        TabAdapter2 wanted = (TabAdapter2) pair.second;
                                        if (shown.tab.id != wanted.tab.id) {
                                            TabAdapter reloadAdapter = tabSwitcherDialog.adapter;
                                            if (reloadAdapter == null) {
                                                t63.C("adapter");
                                                throw null;
                                            }
                                            reloadAdapter.setItems(current);
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                            case 2: {
                                TabAdapter adapter = tabSwitcherDialog.adapter;
                                if (adapter == null) {
                                    t63.C("adapter");
                                    throw null;
                                }
                                adapter.setItems(tabSwitcherDialog.getBrowserTabs().getCurrent());
                                break;
                            }
                            default: {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                        }
                        // Runs after every handled TabEvent, whether or not the list was reloaded.
                        tabSwitcherDialog.updateToolbarIcon();
                    }
                }
                return unit;
            }
        }
    }
}
