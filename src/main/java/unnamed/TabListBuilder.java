/*
 * Exposes tab mutators that each call the inherited b() first and then forward one value to the
 * xd6 held in n. Reads go to xd6 without calling b(). Message arguments to addTabSession,
 * insertTab, addTab and setTabHistory are converted with e() and cast before they are forwarded.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TabListBuilder extends gh6 {
    public TabListBuilder(kh6 wrapper) {
        super(wrapper);
    }

    public final void setTabItem(sc6 item) {
        // Every mutator calls b() before it touches n. The three getters skip that call.
        b();
        ((xd6) n).i1(item);
    }

    public final void setTabPreview(he6 preview) {
        b();
        ((xd6) n).l1(preview);
    }

    public final void setTabTimestamp(long timestamp) {
        b();
        ((xd6) n).m1(timestamp);
    }

    public final void clearTabs() {
        b();
        ((xd6) n).n1();
    }

    /**
     * The result of e() is cast to cd6, so any other result type fails with ClassCastException
     * before anything reaches xd6.
     */
    public final void addTabSession(wc6 session) {
        b();
        ((xd6) n).o1((cd6) session.e());
    }

    public final void setTabTitle(String title) {
        b();
        ((xd6) n).G1(title);
    }

    public final void resetTabs() {
        b();
        ((xd6) n).H1();
    }

    public final void setTabUrl(String url) {
        b();
        ((xd6) n).I1(url);
    }

    public final void clearTabOrder() {
        b();
        ((xd6) n).J1();
    }

    /**
     * The list reference is passed on as is, with no copy made here. addTabGroups does the same.
     */
    public final void setTabOrder(ArrayList order) {
        b();
        ((xd6) n).K1(order);
    }

    public final void setTabGroup(String group) {
        b();
        ((xd6) n).M1(group);
    }

    public final void setTabIndex(int index) {
        b();
        ((xd6) n).N1(index);
    }

    public final void clearTabGroups() {
        b();
        ((xd6) n).O1();
    }

    public final void addTabGroups(ArrayList groups) {
        b();
        ((xd6) n).U0(groups);
    }

    public final void setTabCreatedAt(long createdAt) {
        b();
        ((xd6) n).V0(createdAt);
    }

    public final void setTabUpdatedAt(long updatedAt) {
        b();
        ((xd6) n).W0(updatedAt);
    }

    public final void setTabIcon(String icon) {
        b();
        ((xd6) n).X0(icon);
    }

    public final void setTabSummary(String summary) {
        b();
        ((xd6) n).Y0(summary);
    }

    public final void setTabLastOpened(long lastOpened) {
        b();
        ((xd6) n).c1(lastOpened);
    }

    public final void setTabPinned(boolean pinned) {
        b();
        ((xd6) n).d1(pinned);
    }

    /**
     * The unmodifiable wrapper makes add or set on the result throw UnsupportedOperationException,
     * so changes must go through the mutators.
     */
    public final List getTabList() {
        return Collections.unmodifiableList(((xd6) n).P1());
    }

    /**
     * Reads the count straight from xd6 without calling b().
     */
    public final int getTabCount() {
        return ((xd6) n).S1();
    }

    /**
     * index is passed through with no bounds check here, and tab.e() must be an EventBatch or the
     * cast fails.
     */
    public final void insertTab(int index, hd6 tab) {
        b();
        ((xd6) n).X(index, (EventBatch) tab.e());
    }

    public final void addTab(hd6 tab) {
        b();
        ((xd6) n).Y((EventBatch) tab.e());
    }

    /**
     * No range check happens here; the index goes straight to b0.
     */
    public final void removeTabAt(int index) {
        b();
        ((xd6) n).b0(index);
    }

    /**
     * The result of history.e() is cast to je6 before it is forwarded.
     */
    public final void setTabHistory(ie6 history) {
        b();
        ((xd6) n).d0((je6) history.e());
    }

    public final void clearTabHistory() {
        b();
        ((xd6) n).g0();
    }

    public final void setTabHistoryTime(long time) {
        b();
        ((xd6) n).j0(time);
    }

    public final void clearTabHistoryTimes() {
        b();
        ((xd6) n).k0();
    }

    public final void setTabSortKey(long sortKey) {
        b();
        ((xd6) n).l0(sortKey);
    }

    public final void clearTabSortKeys() {
        b();
        ((xd6) n).m0();
    }

    public final void resetTabSortKeys() {
        b();
        ((xd6) n).n0();
    }

    public final void setDeviceModel() {
        String model = Build.MODEL;
        b();
        ((xd6) n).p1();
    }

    public final void setTabTag(String tag) {
        b();
        ((xd6) n).r1(tag);
    }

    public final void setTabFlags(int flags) {
        b();
        ((xd6) n).s1(flags);
    }

    public final void setTabOwner(String owner) {
        b();
        ((xd6) n).t1(owner);
    }

    /**
     * Reads the owner without calling b(), like the other getters.
     */
    public final String getTabOwner() {
        return ((xd6) n).p();
    }

    public final void setTabParent(String parent) {
        b();
        ((xd6) n).u1(parent);
    }

    public final void setTabRoot(String root) {
        b();
        ((xd6) n).v1(root);
    }

    public final void setTabDeletedAt(long deletedAt) {
        b();
        ((xd6) n).w1(deletedAt);
    }

    public final void clearTabDeletions() {
        b();
        ((xd6) n).x1();
    }

    public final void setTabNote(String note) {
        b();
        ((xd6) n).y1(note);
    }

    public final void setTabHidden(boolean hidden) {
        b();
        ((xd6) n).A1(hidden);
    }

    public final void setTabAlias(String alias) {
        b();
        ((xd6) n).C1(alias);
    }

    public final void setTabExpiry(long expiry) {
        b();
        ((xd6) n).E1(expiry);
    }

    public final void setTabLimit(int limit) {
        b();
        ((xd6) n).F1(limit);
    }

    public final void clearTabLimits() {
        b();
        ((xd6) n).W();
    }

    public final void setTabWeight(int weight) {
        b();
        ((xd6) n).h1(weight);
    }
}
