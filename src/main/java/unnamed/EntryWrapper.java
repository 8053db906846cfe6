/*
 * Exposes one EntryPayload through the PageItem interface. Reads come from the entry's fields or
 * getters, and the one setter writes back into it, so the wrapper keeps no state beyond that
 * reference.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts EntryPayload to PageItem by delegating every member to the wrapped entry.
 */
public final class EntryWrapper implements PageItem {
    public final EntryPayload entry;

    /**
     * A null entry is rejected at once with the Kotlin null-check exception, so every later call
     * can read the entry without checking.
     */
    public EntryWrapper(EntryPayload entry2) {
        Intrinsics.checkNotNullParameter(entry2, "entry");
        this.entry = entry2;
    }

    @Override
    public final long getCreatedAt() {
        return this.entry.createdAt;
    }

    @Override
    public final IconState getIconState() {
        return this.entry.iconState;
    }

    @Override
    public final int getId() {
        return this.entry.id;
    }

    @Override
    public final boolean isPinned() {
        return this.entry.isPinned();
    }

    @Override
    public final void setIconState(IconState iconState) {
        // Writes straight into the wrapped entry, so anything else holding the same EntryPayload
        // sees the new icon state.
        this.entry.iconState = iconState;
    }

    @Override
    public final String getFavicon2() {
        return this.entry.getFavicon2();
    }

    @Override
    public final String getSubtitle() {
        return this.entry.getSubtitle();
    }

    @Override
    public final String getSummary() {
        return this.entry.getSummary();
    }

    @Override
    public final String getTitle() {
        return this.entry.title;
    }

    @Override
    public final String getUrl() {
        return this.entry.url;
    }

    @Override
    public final long getUpdatedAt() {
        // The update time reported here is the entry's activationTime field.
        return this.entry.activationTime;
    }
}
