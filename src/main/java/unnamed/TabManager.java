/*
 * Keeps a browser window's tabs as an ordered list of stored entries, a cache from tab id to list
 * index, a map of live BrowserTab objects, the selected tab and a queue of at most sixteen
 * recently closed tabs. The container moves through three states. It starts cleared, attach or
 * onAttach make it attached, detach makes it detached, and clear makes it cleared again. Each
 * transition asserts the state it expects. Every list edit follows the same sequence: change the
 * list, repair the id cache, stamp lastUpdateTime, recompute currentIndex, notify the host and
 * window, publish the selection to TabFlows, then launch a TabEventHandler on the IO scope. Live
 * tabs are built lazily through createTab, which also trims idle tabs beyond the cache capacity
 * preference.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.os.Bundle;

import androidx.collection.MutableIntIntMap;
import androidx.collection.MutableIntList;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableObjectList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.collections.ArrayDeque;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.random.Random;
import kotlin.Pair;
import jp.prideto.berrybrowser.webview.model.WebViewMode;

/**
 * Container that manages the list of tabs, the selected tab, the live {@link BrowserTab}s
 * and the recently closed tabs. The container is always cleared, detached or attached.
 * <p>
 * To modify the list, use {@link #addTab}, {@link #moveTab}, {@link #removeTab},
 * {@link #restoreClosedTab}. {@link #syncTabs(List)} fills an empty container
 * and is not available in incognito mode.
 */
public final class TabManager implements TabManager2 {
    // State before the last transition, reported in state errors.
    public int previousState;

    /**
     * Values held in state and previousState; stateName prints them in error messages, and
     * getRestoreState and getMode hand out the raw number.
     */
    private static final int STATE_CLEARED = 1;
    private static final int STATE_DETACHED = 2;
    private static final int STATE_ATTACHED = 3;

    /**
     * Constructor sets STATE_CLEARED; attach goes cleared to attached, detach attached to
     * detached, onAttach detached to attached, clear detached to cleared; each transition first
     * copies the old value into previousState.
     */
    public int state;

    /** When the tab list was last saved (TimeMarks reading; BrowserCoroutine2 body 8 sets it). */
    public long lastAccessTime;

    /**
     * Used only to build each tab's WebViewTab in createTab.
     */
    public final Context context;
    /**
     * Selects a per-session storage partition in createTab, makes syncTabs fail and makes clear
     * drop the stored tab list too.
     */
    public final boolean incognito;

    // Stored entries of all tabs, and a cache from tab id to index in that list.
    public final MutableObjectList tabList = new MutableObjectList();
    /**
     * Entries can be missing or point at an old position after an edit; indexOfTabId checks each
     * cached index against the list before trusting it, so stale entries only cost a rescan.
     */
    public final MutableIntIntMap tabIdIndex = new MutableIntIntMap();

    /**
     * Receives tab lifecycle callbacks and logEvent timings; its activity field is cast to
     * BrowserActivity wherever the window must be updated.
     */
    public final ModifierChain host;
    public final BrowserViewFactory tabSettings;
    public final TabCallbacks clientFactory;
    public final WebViewFactory webViewFactory;
    public final Notifier chromeClient;

    // Selected tab; null while no tab is selected.
    public BrowserTab currentTab;

    // Recently closed tabs, newest first, at most 16.
    public final ClosedTabQueue closedTabs;

    // Live tabs by tab id.
    public final MutableIntObjectMap tabById;
    /**
     * Supervisor job on the IO dispatcher, so one failing TabEventHandler does not cancel the
     * others; detach cancels its children but not the job itself, so later edits can still launch
     * work.
     */
    public final CoroutineScope scope;

    /**
     * One instance shared by every BrowserTab this manager creates; clear empties its allowed and
     * blocked exception rules.
     */
    public final TabSessionState sessionState;

    /**
     * Holds the same list and cache objects as tabList and tabIdIndex, so edits made here are
     * visible through it.
     */
    public final Pair tabSync;

    // Index of the selected tab, -1 while no tab is selected.
    public int currentIndex;

    // Random per-session suffix of the incognito storage partition.
    public int incognitoSeed;

    // Maximum number of live tabs kept while attached; the least recently used
    // ones beyond it are discarded.
    public final int recentLimit;

    // Updated whenever the order of the tab list changes.
    public long lastUpdateTime;

    // Set by the window when it is destroyed, before the tabs' web views are destroyed.
    public boolean destroyed;

    public TabManager(Context context, ModifierChain activity, BrowserViewFactory tabSettings,
            WebViewFactory webViewFactory, TabCallbacks clientFactory,
            Notifier chromeClient, boolean incognito) {
        this.context = context;
        this.host = activity;
        this.tabSettings = tabSettings;
        this.webViewFactory = webViewFactory;
        this.clientFactory = clientFactory;
        this.chromeClient = chromeClient;
        this.incognito = incognito;

        closedTabs = new ClosedTabQueue((byte) 1);

        TabSessionState signal = new TabSessionState();
        signal.privateMode = incognito;
        signal.task = new ExceptionRules();
        sessionState = signal;

        CompletableJob parentJob = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(parentJob.plus(IoDispatcher.INSTANCE));

        BrowserPreferences prefs = AppContainer.INSTANCE.getBrowserPreferences();
        // Read once here; because the field is final, later changes to the preference do not
        // affect this manager.
        recentLimit = ((Number) prefs.tabCacheCapacity.getValue(prefs, BrowserPreferences.$$delegatedProperties[0])).intValue();

        tabById = new MutableIntObjectMap();
        currentIndex = -1;
        long initialTime = ElapsedTimer.elapsedNanos();
        // Seeds the stamp with the same expression every edit uses, so it holds a comparable
        // reading before the first edit.
        lastUpdateTime = TimeMarks.minus(initialTime,
                Durations.of(System.nanoTime(), DurationUnit.NANOSECONDS));
        tabSync = new Pair(tabList, tabIdIndex);
        // Starting cleared means attach or syncTabs are the only transitions accepted first.
        state = STATE_CLEARED;
    }

    /**
     * Trims live tabs while the map holds more than recentLimit and the container is attached; a
     * limit of 0 or 1 disables trimming. Each pass scans every live tab for ones that are closing,
     * finished loading and not pinned, then drops the one with the earliest createdAt. Example:
     * limit 3 with four live tabs, one pinned and two eligible, drops the older eligible tab,
     * leaving three, and the loop ends. Stored entries are kept, so getTab or selectTab can
     * rebuild the tab later.
     */
    public void discardLeastRecentTabs() {
        if (state != STATE_ATTACHED) {
            return;
        }
        int recentLimit = this.recentLimit;
        if (recentLimit <= 1) {
            return;
        }
        MutableIntObjectMap tabMap = tabById;
        if (tabMap.getSize() <= 1) {
            return;
        }
        while (tabMap.getSize() > recentLimit) {
            // The search starts from the current reading, so only tabs created before now can
            // become the oldest candidate.
            long currentNanos = ElapsedTimer.elapsedNanos();
            long oldestTime = TimeMarks.minus(currentNanos,
                    Durations.of(System.nanoTime(), DurationUnit.NANOSECONDS));
            BrowserTab oldestTab = null;

            // Walks the androidx scatter map directly: values holds the slots, and each metadata
            // word holds control bytes for eight slots; groups 0 to r are scanned.
            Object[] v = tabMap.values;
            long[] key = tabMap.metadata;
            int r = key.length - 2;

            if (r >= 0) {
                int i = 0;
                while (true) {
                    long rc = key[i];
                    // A group is skipped when all eight of its slots are empty or deleted.
                    long m = (~rc << 7) & rc & 0x8080808080808080L;
                    if (m != -9187201950435737472L) {
                        // m0 is 0 while i < r, because i - r is negative and its complement has a
                        // clear sign bit; at i == r it is 1. So the final group scans seven slots
                        // and then the walk stops.
                        int m0 = ~(i - r) >>> 31;
                        int numiter = 8 - m0;
                        for (int j = 0; j < numiter; ++j) {
                            // A control byte below 128 marks a full slot, whose value index is
                            // group times eight plus the byte position; the shift then exposes the
                            // next byte.
                            if ((rc & 0xFF) < 128) {
                                int m1 = (i << 3) + j;
                                BrowserTab tab = (BrowserTab) v[m1];
                                if (tab.closing && tab.entry.loadingFinished && !tab.pinned
                                        && TimeMarks.compareReadings(tab.createdAt, oldestTime) < 0) {
                                    oldestTime = tab.createdAt;
                                    oldestTab = tab;
                                }
                            }
                            rc >>= 8;
                        }
                        // we should have encountered an EMPTY by now
                        if (m0 != 0) {
                            break;
                        }
                    }
                    if (i == r) {
                        break;
                    }
                    ++i;
                }
            }

            // With no eligible tab the method returns, even though the map may still exceed the
            // limit.
            if (oldestTab == null) {
                return;
            }
            EntryPayload tabData = oldestTab.entry;
            long discardStart = ElapsedTimer.elapsedNanos();
            // The page state is saved into a Bundle and handed to the result handler under the tab
            // id before the live tab is released.
            Bundle bundle = new Bundle();
            oldestTab.saveState(bundle);
            ((BrowserActivity) host.activity).resultHandler.onTabDiscarded(tabData.id, bundle);

            host.logEvent("onDiscardTab", oldestTab,
                    TimeMarks.elapsedSince(discardStart));
            // The entry stays in the tab list; only the live tab is dropped.
            tabMap.remove(tabData.id);
            host.onTabRemoved(oldestTab);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Intermediate State Validation
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    public void notifyCurrentTab() {
        // Nothing is published while cleared; in the other states a bad index or a missing
        // selected tab fails here.
        if (state == STATE_CLEARED) {
            return;
        }
        // Example: with three entries the range is 0..2, so a currentIndex of 3 or -1 throws
        // "Index 3 is out of range 0..2".
        checkIndex(currentIndex, RangesKt.until(0, tabList.getSize()));

        // Publishes through static state flows, so collectors see the index before the tab id.
        MutableStateFlow selectedIndex = TabFlows.SELECTED_INDEX;
        Integer index = currentIndex;
        selectedIndex.setValue(index);
        MutableStateFlow selectedTabId = TabFlows.SELECTED_TAB_ID;

        BrowserTab tab = currentTab;
        if (tab != null) {
            Integer id = tab.entry.id;
            selectedTabId.setValue(id);
            return;
        }
        Checks.fail("Required value was null.");
    }

    /**
     * Bounds are inclusive; an empty range such as until(0, 0), whose last value is below its
     * first, rejects every index.
     */
    public static void checkIndex(int index, IntRange indexRange) {
        if (index < indexRange.getFirst() || index > indexRange.getLast()) {
            String message = "Index " + index + " is out of range " + indexRange;
            throw new IllegalStateException(message.toString());
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    public void attach(int index) {
        // Only a cleared container can attach, and the stored list must not be empty for the later
        // selectTab to pass.
        assertLastState(STATE_CLEARED);
        if (incognito) {
            // Each attach in incognito draws a fresh seed from 1 to 0xFFFFFF before any tab is
            // created, so every attach gets a new storage partition.
            incognitoSeed = Random.Default.nextInt(0x01, 0x1000000);
        }
        assertNotLastState(STATE_ATTACHED);
        // The state becomes attached before selectTab, because selectTab asserts that state; an
        // invalid index then throws with the state already changed.
        previousState = state;
        state = STATE_ATTACHED;

        // currentIndex is -1 after construction or clear, so this always creates or reuses the tab
        // and makes it selected.
        selectTab(index);
    }

    // Releases all live tabs without saving them and drops the closed tabs.
    // In incognito mode the tab list itself is dropped as well.
    public void clear() {
        // Only a detached container can be cleared; the selection is dropped before the live tabs
        // are released.
        assertLastState(STATE_DETACHED);
        currentTab = null;
        currentIndex = -1;

        MutableIntObjectMap tabMap = tabById;
        Object[] v = tabMap.values;
        long[] key = tabMap.metadata;
        int r = key.length - 2;

        if (r >= 0) {
            int i = 0;
            while (true) {
                long rc = key[i];
                long m = (~rc << 7) & rc & 0x8080808080808080L;
                if (m != -9187201950435737472L) {
                    int m0 = ~(i - r) >>> 31;
                    int numiter = 8 - m0;
                    for (int j = 0; j < numiter; ++j) {
                        if ((rc & 0xFF) < 128) {
                            int m1 = (i << 3) + j;
                            BrowserTab tab = (BrowserTab) v[m1];
                            // Live tabs are released without saveState, unlike
                            // discardLeastRecentTabs.
                            host.onTabRemoved(tab);
                        }
                        rc >>= 8;
                    }
                    // we should have encountered an EMPTY by now
                    if (m0 != 0) {
                        break;
                    }
                }
                if (i == r) {
                    break;
                }
                ++i;
            }
        }

        // The map is emptied only after the walk, since the walk reads its arrays directly.
        tabMap.clear();

        ClosedTabQueue closedTabs = this.closedTabs;
        ArrayDeque queue = (ArrayDeque) closedTabs.queue;
        // The dirty flag is set only when something was actually removed.
        if (!queue.isEmpty()) {
            queue.clear();
            closedTabs.dirty = true;
        }

        TabSessionState controller = sessionState;
        ExceptionRules rules = (ExceptionRules) controller.task;
        rules.allowed.clear();
        rules.blocked.clear();
        controller.dirty = false;
        // Outside incognito the stored entries survive, so a later attach can rebuild tabs from
        // them.
        if (incognito) {
            tabList.clear();
            tabIdIndex.clear();
        }
        assertNotLastState(STATE_CLEARED);
        previousState = state;
        state = STATE_CLEARED;
    }

    /**
     * Moves from detached to attached. It reloads the tab bar from the stored entries, closes the
     * two tab dialogs and binds each item that has a live tab (the window's tab items show titles
     * only, so there are no thumbnails to load). A selected tab is required; without one it fails
     * before the state changes. The selection (host.onTabSelected below) scrolls the bar to it.
     */
    public void onAttach() {
        // Only a detached container can reattach; the live tabs and selection kept through detach
        // are reused.
        assertLastState(STATE_DETACHED);
        long currentNanos = ElapsedTimer.elapsedNanos();

        BrowserActivity activity = (BrowserActivity) host.activity;
        ((TabToolbarView) activity.getTabToolbar()).setItems(getTabData());

        ((TabDialogNavigator) activity.getDialogHost()).dismissIfShown("RecentlyClosedTabDialog");
        ((TabDialogNavigator) activity.getDialogHost()).dismissIfShown("TabHistoryDialog");

        // Iterates a fresh snapshot of the entries, matching what was just given to the toolbar.
        ListIterator it = getTabData().listIterator(0);
        while (it.hasNext()) {
            EntryPayload tabData = (EntryPayload) it.next();

            TabItemView item = activity.getTabToolbar().findTabItem(tabData.id);
            if (item == null) {
                continue;
            }

            // Bind the live tab when there is one; setItems already titled the item from the
            // stored entry.
            BrowserTab tab = currentTab != null && tabData.id == currentTab.entry.id
                    ? currentTab : (BrowserTab) tabById.get(tabData.id);
            if (tab != null) {
                item.bindTab(tab);
            }
        }

        host.logEvent("onAttach", null,
                TimeMarks.elapsedSince(currentNanos));

        // The host is told of the selection, and the flows are published, while the state is still
        // detached; notifyCurrentTab accepts that because it only skips the cleared state.
        int index = currentIndex;
        BrowserTab tab = currentTab;
        if (tab != null) {
            host.onTabSelected(index, tab);
            notifyCurrentTab();
            assertNotLastState(STATE_ATTACHED);
            previousState = state;
            state = STATE_ATTACHED;
            return;
        }
        Checks.fail("Required value was null.");
    }

    public void detach() {
        // Detaching requires a selected tab; otherwise it fails with the state unchanged.
        assertLastState(STATE_ATTACHED);
        BrowserTab tab = currentTab;
        if (tab != null) {
            // The selected tab is detached from the host, but every live tab stays in tabById for
            // onAttach.
            host.onTabDetached(tab);
            long currentNanos = ElapsedTimer.elapsedNanos();

            BrowserActivity activity = (BrowserActivity) host.activity;
            ((TabToolbarView) activity.getTabToolbar()).setItems(CollectionsKt.emptyList());

            host.logEvent("onDetach", null,
                    TimeMarks.elapsedSince(currentNanos));

            // Cancels pending TabEventHandler work, since no window is attached to receive its
            // results.
            Job job = (Job) scope.getCoroutineContext().get(Job.Key);
            if (job != null) {
                Iterator it = job.getChildren().iterator();
                while (it.hasNext()) {
                    Job child = (Job) it.next();
                    child.cancel(null);
                }
            }
            assertNotLastState(STATE_DETACHED);
            previousState = state;
            state = STATE_DETACHED;
            return;
        }
        Checks.fail("Required value was null.");
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // State Validation
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    public void assertLastState(int expected) {
        int actual = state;
        if (actual == expected) {
            return;
        }

        throw new IllegalStateException((
                new StringBuilder("Expected <")
                        .append(stateName(expected))
                        .append(">, actual <")
                        .append(stateName(actual))
                        .append("> (previous: ")
                        .append(stateName(previousState))
                        .append(", indices: ")
                        .append(RangesKt.until(0, tabList.getSize()))
                        .append(", current: ")
                        .append(currentIndex)
                        .append(", incognito: "))
                .append(incognito).append(")").toString());
    }


    // Name of a container state in the state errors.
    private static String stateName(int state) {
        // Unknown values are printed as their number.
        return state == STATE_CLEARED ? "CLEARED" : state == STATE_DETACHED ? "DETACHED" : state == STATE_ATTACHED ? "ATTACHED" : String.valueOf(state);
    }

    /**
     * Throws only when the current state equals the given one.
     */
    public void assertNotLastState(int state) {
        int actual = this.state;
        if (actual != state) {
            return;
        }

        throw new IllegalStateException((
                new StringBuilder("Unexpected state: <")
                        .append(stateName(this.state))
                        .append("> (previous: ")
                        .append(stateName(previousState))
                        .append(", indices: ")
                        .append(RangesKt.until(0, tabList.getSize()))
                        .append(", current: ")
                        .append(currentIndex)
                        .append(", incognito: "))
                .append(incognito).append(")").toString());
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Contexts
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    public BrowserTab createTab(EntryPayload data, boolean deferred) {
        // Builds a live tab from a stored entry and registers it under the entry's id. The
        // back-forward cache preference is read on every call, so new tabs follow its current
        // value. With deferred set, the tab is marked pendingReload. The tab enters tabById before
        // host.onTabCreated and before trimming, so it counts toward recentLimit.
        int id = data.id;
        BrowserPreferences prefs = AppContainer.INSTANCE.getBrowserPreferences();
        boolean enabled = (Boolean) prefs.backForwardCache.getValue(prefs, BrowserPreferences.$$delegatedProperties[4]);
        // Example: with seed 42 the partition is "incognito/42"; outside incognito it is null.
        String partition = incognito ? "incognito/" + incognitoSeed : null;
        WebViewTab webView = ((DefaultWebViewFactory) webViewFactory).create(id, context, partition, enabled);
        BrowserTab tab = new BrowserTab(data, webView, tabSettings, sessionState, chromeClient, clientFactory);
        if (deferred) {
            tab.pendingReload = true;
        }

        tabById.put(data.id, tab);
        host.onTabCreated(tab);
        discardLeastRecentTabs();
        return tab;
    }

    /**
     * Inserts a new empty tab at index and returns its live tab. A first tab may be added in any
     * state except attached; later tabs need the attached state. index must lie between 0 and the
     * current size, since tabList.add rejects anything else.
     */
    public BrowserTab addTab(int index) {
        MutableObjectList tabList = this.tabList;
        boolean empty = tabList.isEmpty();
        if (empty) {
            assertNotLastState(STATE_ATTACHED);
        } else {
            assertLastState(STATE_ATTACHED);
        }

        int id = generateId();
        EntryPayload data = new EntryPayload(id);
        // The live tab is created before the entry is inserted; trimming inside createTab only
        // touches live tabs, not the list.
        BrowserTab tab = createTab(data, true);
        tabList.add(index, data);

        int k = tabList.getSize() - 1;
        MutableIntIntMap tabIdIndex = this.tabIdIndex;
        // Entries after the insertion point moved up by one, so their cached indices are removed.
        // Example: [A,B,C] with addTab(1) gives [A,X,B,C]; k is 3, n runs 2..3 and drops the
        // entries for B and C. A keeps its cache entry and X is cached at 1.
        if (index < k) {
            int n = index + 1;
            if (n <= k) {
                while (true) {
                    IntRange range = RangesKt.until(0, tabList.getSize());
                    EntryPayload shifted = (EntryPayload) (n >= range.getFirst() && n <= range.getLast() ?
                            tabList.get(n) : null);
                    if (shifted != null) {
                        tabIdIndex.remove(shifted.id);
                    }
                    if (n == k) {
                        break;
                    }
                    ++n;
                }
            }
        }
        tabIdIndex.put(data.id, index);

        long currentNanos = ElapsedTimer.elapsedNanos();
        lastUpdateTime = TimeMarks.minus(currentNanos,
                Durations.of(System.nanoTime(), DurationUnit.NANOSECONDS));

        // The selected tab may have shifted, so its index is looked up again rather than adjusted.
        currentIndex = currentTab != null ? indexOfTabId(currentTab.entry.id) : -1;
        // While cleared, nothing is selected and currentIndex is -1, so the range check is
        // skipped.
        if (state != STATE_CLEARED) {
            checkIndex(currentIndex, RangesKt.until(0, tabList.getSize()));
        }
        host.onTabInserted(index, tab);

        notifyCurrentTab();
        // Follow-up work runs asynchronously on the IO scope after the notifications; detach
        // cancels it if it is still pending.
        TabEventHandler handler = new TabEventHandler(this, (byte) 18);
        Utils2.launch(scope, null, 0, handler, 3);
        return tab;
    }

    public void removeTab(int id) {
        // Closes the tab with the given id. If it is selected, a neighbour is selected first. Only
        // an attached container may remove a tab, and an empty list fails with "Container is
        // empty".
        assertLastState(STATE_ATTACHED);
        MutableObjectList container = tabList;
        int size = container.getSize();
        if (size != 0) {
            BrowserTab currentContext = currentTab;
            MutableIntObjectMap tabById = this.tabById;
            if (currentContext != null && id == currentContext.entry.id) {
                int currentIndex = this.currentIndex;
                int previousIndex = currentIndex - 1;
                int nextIndex = currentIndex + 1;
                int target = previousIndex;

                // The first tab hands the selection to the next one, and the last tab to the
                // previous one. A middle tab follows the tabNextFocus preference: 1 picks next, 2
                // compares the neighbours, and any other value picks previous.
                if (currentIndex == 0) {
                    target = nextIndex;
                } else if (currentIndex != size - 1) {
                    BrowserPreferences prefs = AppContainer.INSTANCE.getBrowserPreferences();
                    int strategy = ((Number) prefs.tabNextFocus.getValue(prefs, BrowserPreferences.$$delegatedProperties[1])).intValue();
                    switch (strategy) {
                        case 1:
                            target = nextIndex;
                            break;
                        case 2:
                            EntryPayload previousData = (EntryPayload) container.get(previousIndex);
                            EntryPayload nextData = (EntryPayload) container.get(nextIndex);
                            BrowserTab previousContext = (BrowserTab) tabById.get(previousData.id);

                            // A neighbour without a live tab loses: previous missing picks next,
                            // and next missing keeps previous.
                            if (previousContext == null) {
                                target = nextIndex;
                                break;
                            }
                            BrowserTab nextContext = (BrowserTab) tabById.get(nextData.id);
                            if (nextContext == null) {
                                break;
                            }

                            // Prefer the neighbour that shares the selected tab's load progress,
                            // otherwise the more recently used one.
                            BrowserTab selected = currentTab;
                            if (selected != null) {
                                int progress = selected.getProgress();
                                if (progress > 0) {
                                    if (previousContext.getProgress() == progress) {
                                        break;
                                    }
                                    if (nextContext.getProgress() == progress) {
                                        target = nextIndex;
                                        break;
                                    }
                                }
                            }
                            // Example: both neighbours are live and neither matches the progress,
                            // and the previous tab's createdAt compares earlier than the next's,
                            // so the next tab becomes the target.
                            if (TimeMarks.compareReadings(
                                    previousContext.createdAt,
                                    nextContext.createdAt) < 0) {
                                target = nextIndex;
                            }
                            break;
                        default:
                            // use previous
                            break;
                    }
                }
                selectTab(target);
            }
            // An unknown id changes nothing further, and no notifications are sent.
            int targetIndex = indexOfTabId(id);
            if (targetIndex < 0) {
                return;
            }
            EntryPayload tabData = (EntryPayload) container.removeAt(targetIndex);
            int n = container.getSize() - 1;
            MutableIntIntMap tabIdIndex = this.tabIdIndex;
            // Entries from targetIndex on moved down by one, so their cached indices are removed.
            // Example: [A,B,C,D] with B removed gives [A,C,D]; n is 2, i runs 1..2 and drops the
            // entries for C and D.
            if (targetIndex <= n) {
                int i = targetIndex;
                if (i <= n) {
                    while (true) {
                        IntRange range = RangesKt.until(0, container.getSize());
                        EntryPayload shifted = (EntryPayload) (i >= range.getFirst() && i <= range.getLast() ?
                                container.get(i) : null);

                        if (shifted != null) {
                            tabIdIndex.remove(shifted.id);
                        }

                        if (i == n) {
                            break;
                        }
                        i++;
                    }
                }
            }
            int removedId = tabData.id;
            // The removed id's own cache entry goes too, so it cannot resolve to its old slot.
            tabIdIndex.remove(removedId);
            long currentNanos = ElapsedTimer.elapsedNanos();
            lastUpdateTime = TimeMarks.minus(currentNanos,
                    Durations.of(System.nanoTime(), DurationUnit.NANOSECONDS));

            // The selection is already the neighbour chosen above, and its index is recomputed for
            // the shorter list.
            currentIndex = currentTab != null ? indexOfTabId(currentTab.entry.id) : -1;
            if (state != STATE_CLEARED) {
                checkIndex(currentIndex, RangesKt.until(0, container.getSize()));
            }
            // Fetched before removal from the map; only a live tab with a URL can be remembered as
            // closed.
            BrowserTab context0 = (BrowserTab) tabById.get(removedId);

            if ((context0 != null ? context0.entry.url : null) != null) {
                EntryPayload targetData = context0.entry;
                WebViewTab webView = context0.webView;
                String url = targetData.url;

                // Only pages that are not the start page and have content or history
                // are kept as recently closed tabs.
                boolean hasObservedPage = (url != null && url.length() != 0
                        ? !url.equalsIgnoreCase("internal://start-page") : true)
                        && (!context0.isBlank() || webView.canGoBack() || webView.canGoForward());
                if (hasObservedPage) {
                    Bundle bundle = new Bundle();
                    context0.saveState(bundle);
                    // in milliseconds
                    long deleteTimeStamp = System.currentTimeMillis();
                    int tabId = tabData.id;
                    String url2 = tabData.url;
                    String title = tabData.title;
                    NavLock session = tabData.navLock;
                    long updateTimeStamp = tabData.activationTime;
                    EntryPayload marker = new EntryPayload(tabId,
                            deleteTimeStamp, url2, title, session, updateTimeStamp,
                            false);
                    ClosedTabQueue closedTabs = this.closedTabs;
                    ArrayDeque queue = (ArrayDeque) closedTabs.queue;
                    // At sixteen entries the oldest, at the back, is dropped before the newest is
                    // added at the front.
                    if (queue.size() >= 16) {
                        queue.removeLast();
                    }
                    queue.addFirst(new ClosedTabEntry(targetIndex, marker, bundle));
                    closedTabs.dirty = true;
                }
            }
            // The live tab leaves the map only after its state was saved.
            tabById.remove(removedId);

            long notifStart = ElapsedTimer.elapsedNanos();

            BrowserActivity activity = (BrowserActivity) host.activity;
            // The window drops the tab's item from its tab toolbar (TabManagerListener).
            activity.removeTab(targetIndex, tabData);

            activity.getSiteSettingsStore().tabObserver.onRemoved(removedId);
            activity.resultHandler.onRemoved(removedId);
            activity.scheduleAppBarAnimation();
            host.logEvent("onRemoveTab", tabData,
                    TimeMarks.elapsedSince(notifStart));
            if (context0 != null) {
                host.onTabRemoved(context0);
            }

            // Publishes the neighbour chosen above as the selection.
            notifyCurrentTab();
            TabEventHandler handler = new TabEventHandler(this, (byte) 20);
            Utils2.launch(scope, null, 0, handler, 3);
            return;
        }
        Checks.fail("Container is empty");
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Session Management
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    // Fills the empty container with stored tabs; not available in incognito mode.
    public void syncTabs(List<EntryPayload> data) {
        // A non-empty container throws before the incognito and state checks run. The entries are
        // only stored and shown in the toolbar: no live tab is created, the id cache fills lazily
        // through indexOfTabId, and the state stays cleared.
        MutableObjectList container = tabList;
        if (container.isEmpty()) {
            if (!incognito) {
                assertLastState(STATE_CLEARED);
                if (!data.isEmpty()) {
                    container.addAll(data);
                }
                long currentNanos = ElapsedTimer.elapsedNanos();

                BrowserActivity activity = (BrowserActivity) host.activity;
                ((TabToolbarView) activity.getTabToolbar()).setItems(data);

                ((TabDialogNavigator) activity.getDialogHost()).dismissIfShown("RecentlyClosedTabDialog");
                ((TabDialogNavigator) activity.getDialogHost()).dismissIfShown("TabHistoryDialog");

                host.logEvent("onSyncTabs", null,
                        TimeMarks.elapsedSince(currentNanos));
                return;
            }
            Checks.fail("Not supported in incognito");
            return;
        }
        throw new IllegalStateException("Container is not empty (size: " + container.getSize() + ")");
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Context Accessors
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    // Live tab for the given id, or null when the container is not attached
    // or the tab is not loaded.
    public BrowserTab findTab(int id) {
        // Never creates a tab, unlike getTab.
        if (state != STATE_ATTACHED) {
            return null;
        }
        BrowserTab context0 = currentTab;
        if (context0 != null && id == context0.entry.id) {
            return context0;
        } else {
            return (BrowserTab) tabById.get(id);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Poll Methods
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    // Live tab for the given id, creating it from its stored entry when needed.
    public BrowserTab getTab(int id) {
        // Returns null when not attached or when no entry has the id. Otherwise it returns the
        // live tab, building one from the entry when needed, which can trigger trimming.
        if (state != STATE_ATTACHED) {
            return null;
        } else {
            BrowserTab current = currentTab;
            if (current != null) {
                if (id == current.entry.id) {
                    return current;
                }
            }
            int index = indexOfTabId(id);
            MutableObjectList tabs = tabList;
            IntRange range = RangesKt.until(0, tabs.getSize());
            // The range check turns the -1 returned for an unknown id into a null entry.
            EntryPayload tabData = (EntryPayload) (index >= range.getFirst() && index <= range.getLast() ? tabs.get(index)
                    : null);

            if (tabData != null) {
                BrowserTab tab = (BrowserTab) tabById.get(tabData.id);
                if (tab != null) {
                    return tab;
                } else {
                    // Built without deferral, so pendingReload stays false.
                    return createTab(tabData, false);
                }
            } else {
                return null;
            }
        }
    }

    public int getPosition(int id) {
        // Works in any state; the selected tab is answered from currentIndex without a lookup.
        BrowserTab current = currentTab;
        if (current != null) {
            if (id == current.entry.id) {
                return currentIndex;
            }
        }
        int index = indexOfTabId(id);
        return index >= 0 ? index : -1;
    }

    public int getState() {
        return state;
    }

    public int getLastIndex() {
        // -1 when the list is empty.
        return tabList.getSize() - 1;
    }

    // The index a tab added at the end would take.
    public int getNextTabIndex() {
        return tabList.getSize();
    }

    // Index of the tab with the given id, or -1. The cached index is checked first
    // and the cache is refreshed after a linear search.
    public int indexOfTabId(int id) {
        MutableIntIntMap tabIdIndex = this.tabIdIndex;
        int realIndex = -1;
        // Example: the cache maps B to 1, but after a move B sits at 2. The entry at 1 has another
        // id, so the linear scan finds 2 and rewrites the cache; an id not found leaves the cache
        // unchanged.
        int tabIndex = tabIdIndex.getOrDefault(id, -1);
        MutableObjectList tabs = tabList;
        if (tabIndex >= 0) {
            IntRange range = RangesKt.until(0, tabs.getSize());
            EntryPayload tabData = (EntryPayload) (tabIndex >= range.getFirst() && tabIndex <= range.getLast() ? tabs.get(tabIndex)
                    : null);

            if (tabData != null && tabData.id == id) {
                return tabIndex;
            }
        }
        Object[] elements = tabs.content;
        int size = tabs.getSize();
        for (int i = 0; i < size; i++) {
            if (((EntryPayload) elements[i]).id == id) {
                realIndex = i;
                break;
            }
        }
        if (realIndex >= 0) {
            tabIdIndex.put(id, realIndex);
        }
        return realIndex;
    }

    // TabStripController's names (findTabById, bind): the manager as the strip's tab layout, and a tab id's position in it.
    public final TabManager layout = this;

    /** The index of the tab with [id], or -1: indexOfTabId (a join). */
    public int positionOf(int id) {
        return indexOfTabId(id);
    }

    /**
     * Returns every live tab, including the selected one, in the map's slot order rather than
     * tab-list order. The result is a new read-only list.
     */
    public List<BrowserTab> getTabs() {
        MutableIntObjectMap contextMap = tabById;

        // Capacity is the live-tab count, so the list never grows during the walk.
        List tabs = CollectionsKt.createListBuilder(contextMap.getSize());

        Object[] v = contextMap.values;
        long[] key = contextMap.metadata;
        int r = key.length - 2;

        if (r >= 0) {
            int i = 0;
            while (true) {
                long rc = key[i];
                long m = (~rc << 7) & rc & 0x8080808080808080L;
                if (m != -9187201950435737472L) {
                    int m0 = ~(i - r) >>> 31;
                    int numiter = 8 - m0;
                    for (int j = 0; j < numiter; ++j) {
                        if ((rc & 0xFF) < 128) {
                            int m1 = (i << 3) + j;
                            tabs.add((BrowserTab) v[m1]);
                        }
                        rc >>= 8;
                    }
                    // we should have encountered an EMPTY by now
                    if (m0 != 0) {
                        break;
                    }
                }
                if (i == r) {
                    break;
                }
                ++i;
            }
        }

        return CollectionsKt.build(tabs);
    }

    /**
     * Ids in tab-list order, in a new list on each call.
     */
    public MutableIntList getTabIds() {
        MutableObjectList tabs = tabList;
        int size = tabs.getSize();
        MutableIntList list = new MutableIntList(size);
        Object[] elements = tabs.content;
        int i = 0;
        int to = tabs.getSize();
        if (i < to) {
            do {
                list.add(((EntryPayload) elements[i]).id);
                i++;
            } while (i != to);
        }
        return list;
    }

    /**
     * A new read-only list in tab order that holds the same entry objects as tabList.
     */
    public List getTabData() {
        MutableObjectList tabs = tabList;
        int size = tabs.getSize();
        List list = CollectionsKt.createListBuilder(size);
        Object[] elements = tabs.content;

        int i = 0;
        int to = tabs.getSize();
        if (i < to) {
            do {
                list.add((EntryPayload) elements[i]);
                i++;
            } while (i != to);
        }

        return CollectionsKt.build(list);
    }

    /**
     * Newest first, because removeTab adds closed tabs at the front of the queue.
     */
    public MutableIntList getClosedTabIds() {
        ArrayDeque queue = (ArrayDeque) closedTabs.queue;
        int size = queue.size();
        MutableIntList list = new MutableIntList(size);

        Iterator it = queue.iterator();
        while (it.hasNext()) {
            ClosedTabEntry mruEntry = (ClosedTabEntry) it.next();
            list.add(mruEntry.entry.id);
        }

        return list;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Container Edit
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    public void moveTab(int from, int to) {
        // Moves an entry from one index to another. It requires the attached state; equal or
        // out-of-range indices are ignored without any notification.
        assertLastState(STATE_ATTACHED);
        if (from != to && from >= 0) {
            MutableObjectList container = tabList;
            int lastIndex = container.getSize() - 1;
            if (from <= lastIndex && to >= 0 && to <= lastIndex) {
                // Removing first shifts the entries between the two indices by one. Example:
                // [A,B,C,D] with moveTab(0,2) gives [B,C,D] and then [B,C,A,D].
                container.add(to, container.removeAt(from));

                IntRange range1 = RangesKt.until(0, container.getSize());
                EntryPayload data = (EntryPayload) (from >= range1.getFirst() && from <= range1.getLast()
                        ? container.get(from) : null);
                Integer fromId = data != null ? data.id : null;

                // Only the entries now at from and to are recached; in the example B is cached at
                // 0 and A at 2. C keeps its old index, and indexOfTabId repairs it on the next
                // lookup.
                MutableIntIntMap tabIdIndex = this.tabIdIndex;
                if (fromId != null) {
                    tabIdIndex.put(fromId, from);
                }

                IntRange range2 = RangesKt.until(0, container.getSize());
                EntryPayload data2 = (EntryPayload) (to >= range2.getFirst() && to <= range2.getLast()
                        ? container.get(to) : null);
                Integer toId = data2 != null ? data2.id : null;

                if (toId != null) {
                    tabIdIndex.put(toId, to);
                }

                long currentNanos = ElapsedTimer.elapsedNanos();
                lastUpdateTime = TimeMarks.minus(currentNanos,
                        Durations.of(System.nanoTime(), DurationUnit.NANOSECONDS));
                int currentIndex = currentTab != null
                        ? indexOfTabId(currentTab.entry.id) : -1;
                this.currentIndex = currentIndex;
                if (state != STATE_CLEARED) {
                    checkIndex(currentIndex, RangesKt.until(0, container.getSize()));
                }
                long notifStart = ElapsedTimer.elapsedNanos();

                BrowserActivity activity = (BrowserActivity) host.activity;
                activity.moveTab(from, to);
                host.logEvent("onMoveTab", null,
                        TimeMarks.elapsedSince(notifStart));

                notifyCurrentTab();
                TabEventHandler handler = new TabEventHandler(this, (byte) 19);
                Utils2.launch(scope, null, 0, handler, 3);
            }
        }
    }

    public void selectTab(int index) {
        // Requires the attached state and a valid index; selecting the index already selected does
        // nothing.
        assertLastState(STATE_ATTACHED);
        MutableObjectList container = tabList;
        checkIndex(index, RangesKt.until(0, container.getSize()));

        if (index != currentIndex) {
            EntryPayload tabData = (EntryPayload) container.get(index);
            int tabId = tabData.id;
            MutableIntObjectMap tabById = this.tabById;
            // The tab is reused when live, otherwise built without deferral, which can trigger
            // trimming.
            BrowserTab tab = (BrowserTab) tabById.get(tabId);
            if (tab == null) {
                tab = createTab(tabData, false);
            }

            BrowserTab oldTab = currentTab;
            if (oldTab != null) {
                // The previous tab stays in tabById and is detached from the host before the new
                // tab is announced.
                tabById.put(oldTab.entry.id, oldTab);
                host.onTabDetached(oldTab);
            }
            currentTab = tab;
            currentIndex = index;
            host.onTabSelected(index, tab);
            notifyCurrentTab();
        }
    }

    public BrowserTab restoreClosedTab() {
        // Returns null when the queue is empty. Otherwise it pops the newest closed tab and
        // reinserts it, clamped to the list end. Example: a tab closed at index 5 while three tabs
        // remain is inserted at 3, the end of the list.
        assertLastState(STATE_ATTACHED);
        ClosedTabQueue closedTabs = this.closedTabs;
        ArrayDeque item = (ArrayDeque) closedTabs.queue;
        List mru = CollectionsKt.toList(item);
        if (mru.isEmpty()) {
            return null;
        } else {
            ClosedTabEntry tabInfo = (ClosedTabEntry) item.removeAt(0);
            closedTabs.dirty = true;
            int index = tabInfo.index;
            int max = tabList.getSize();
            return restoreTab(tabInfo, index > max ? max : index);
        }
    }

    public BrowserTab restoreTab(ClosedTabEntry info, int to) {
        // The restored tab gets a new id and an empty entry; the closed entry is used only for its
        // URL. Only the new id is cached, and entries shifted by the insert are repaired lazily by
        // indexOfTabId. State is not asserted here, and the tab is inserted but not selected.
        int id = generateId();
        EntryPayload tabData = new EntryPayload(id);
        MutableObjectList tabList = this.tabList;
        tabList.add(to, tabData);
        tabIdIndex.put(id, to);
        long currentNanos = ElapsedTimer.elapsedNanos();

        lastUpdateTime = TimeMarks.minus(currentNanos,
                Durations.of(System.nanoTime(), DurationUnit.NANOSECONDS));
        currentIndex =
                currentTab != null
                        ? indexOfTabId(currentTab.entry.id)
                        : -1;
        if (state != STATE_CLEARED) {
            checkIndex(currentIndex, RangesKt.until(0, tabList.getSize()));
        }

        // Created after insertion and recomputation, so the deferred tab is already in the list
        // when the host hears of it.
        BrowserTab newTab = createTab(tabData, true);
        host.onTabInserted(to, newTab);
        Bundle bundle = info.bundle;
        // The saved Bundle comes first; the closed tab's URL is loaded only when there is no
        // Bundle or restoreState returns false.
        if (bundle == null || !newTab.restoreState(bundle)) {
            // Without a restorable state, reload the closed tab's URL.
            String url = info.entry.url;
            if (url != null) {
                newTab.loadUrl(url, null);
            }
        }
        notifyCurrentTab();
        TabEventHandler handler = new TabEventHandler(this, (byte) 21);
        Utils2.launch(scope, null, 0, handler, 3);
        return newTab;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Utility Methods
    ////////////////////////////////////////////////////////////////////////////////////////////////////

    // Random tab id that is used neither by an open nor by a recently closed tab.
    @SuppressWarnings("unchecked")
    public int generateId() {
        candidates:
        while (true) {
            // Draws from 1 to 0xFFFFFF, since the upper bound is exclusive, and retries until the
            // value is unused; the closed-tab queue is copied on every attempt.
            int key = Random.Default.nextInt(0x01, 0x1000000);

            MutableObjectList tabList = this.tabList;
            Object[] elements = tabList.content;
            int size = tabList.getSize();
            for (int i = 0; i < size; i++) {
                if (((EntryPayload) elements[i]).id == key) {
                    continue candidates;
                }
            }
            for (ClosedTabEntry mruEntry : (List<ClosedTabEntry>) CollectionsKt.toList((ArrayDeque) closedTabs.queue)) {
                if (mruEntry.entry.id == key) {
                    continue candidates;
                }
            }
            return key;
        }
    }

    // Named only by BrowserActivityTask kinds 2/6/8/13/14 and BrowserActivityCoroutine kind 8 (another window
    // version's lines); members from those calls.
    /** BrowserActivityTask 6's recently closed tabs: this manager's closed-tab queue. */
    public ClosedTabQueue getRecentlyClosed() {
        return closedTabs;
    }

    /** BrowserActivityTask 13/14 act only once the tabs are restored: this manager's container state (3 = attached). */
    public int getRestoreState() {
        return state;
    }

    /** The tab position BrowserActivityCoroutine 8 switches to when positive; no file sets it. */
    public int pendingPosition;

    // Named only by BrowserCoroutineTask kind 0 that no file creates; members from those calls.
    /** BrowserCoroutineTask 0 checks idle tabs only in mode 3: this manager's container state (3 = attached), as getRestoreState. */
    public int getMode() {
        return state;
    }

    /** MenuActionHandler's position lookup (search by image): the index of the tab with [id], or null when no tab has it. */
    public Integer indexOf(int id) {
        // Maps the -1 from indexOfTabId to null.
        int index = indexOfTabId(id);
        return index < 0 ? null : Integer.valueOf(index);
    }

    // Named only by IdleTask kind 0 that no file creates; members from those calls.
    /** The tab state IdleTask 0 builds once the main queue is idle; null until then. */
    public TabSessionState cachedState;

    /** The state IdleTask 0 keeps: this manager's session state (built with it; a join). */
    public TabSessionState createState() {
        return sessionState;
    }
}
