/*
 * Exposes a tab entry payload through the Tab interface: each getter reads a field or method of
 * the wrapped entry, and setGroup writes the entry's group, so the change is seen by every holder
 * of the same entry.
 */
package unnamed;

public final class TabAdapter2 implements Tab {

    public final EntryPayload entry;
    // The same entry under the name the tab switcher adapters (TabAdapter4, TabSwitcherDialog) read.
    public final EntryPayload tab;

    public TabAdapter2(EntryPayload entry) {
        this.entry = entry;
        this.tab = entry;
    }

    @Override
    public long getLastAccessTime() {
        // Last access time comes from the entry's activation time, not from its visit time.
        return this.entry.activationTime;
    }

    @Override
    public long getVisitTime() {
        return this.entry.visitTime;
    }

    @Override
    public int getId() {
        return this.entry.id;
    }

    @Override
    public String getTitle() {
        return this.entry.title;
    }

    @Override
    public String getUrl() {
        return this.entry.url;
    }

    @Override
    public boolean isPinned() {
        return this.entry.isPinned();
    }

    @Override
    public String getSubtitle() {
        return this.entry.getSubtitle();
    }

    @Override
    public String getDomain() {
        return this.entry.getDomain();
    }

    @Override
    public TabGroup getGroup() {
        return this.entry.group;
    }

    @Override
    public void setGroup(TabGroup tabGroup) {
        // Mutates the shared entry; the entry and tab fields hold the same object, so both see the
        // new group.
        this.entry.group = tabGroup;
    }

    @Override
    public String getDescription() {
        return this.entry.getDescription();
    }
}
