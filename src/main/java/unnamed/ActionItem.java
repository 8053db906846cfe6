package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value object. Equality and hashing use the id, name and highlighted name together.
 * <p>
 * Immutable list entry. Title and action are required, while the icon may be null.
 * Built with the four-argument constructor, an entry is told apart by its non-null action: it
 * compares, hashes and prints by id, title, icon and action.
 */
public final class ActionItem implements ListItem {
    public final int itemId;
    public final String name;
    public final CharSequence highlightedName;
    public final ItemAction action;
    public final int id;
    public final String title;
    public final Bitmap icon;
    /** ExpandableItemAdapter's fallback label when no title is shown: the plain name. */
    public final String defaultTitle;

    public ActionItem(int id, String name, CharSequence highlightedName) {
        // name must not be null. highlightedName may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.itemId = id;
        this.name = name;
        this.highlightedName = highlightedName;
        // The list-entry view of the same values; no action marks this as the plain shape.
        this.id = id;
        this.title = name;
        this.icon = null;
        this.action = null;
        this.defaultTitle = name;
    }

    // Named only by TabStripController.setTabs (which no file calls): one strip entry per tab, the tab's id and title,
    // no icon, and the strip's action.
    public ActionItem(android.app.Activity activity, Tab tab, ItemAction action) {
        this(tab.getId(), tab.getTitle(), null, action);
    }

    public ActionItem(int id, String title, Bitmap icon, ItemAction action) {
        RuntimeChecks.checkNotNullParameter(title, "title");
        RuntimeChecks.checkNotNullParameter(action, "action");
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.action = action;
        this.itemId = id;
        this.name = title;
        this.highlightedName = null;
        this.defaultTitle = title;
    }

    @Override
    public final boolean equals(Object other) {
        // Entries (with an action) never equal plain items, whichever side is asked.
        if (this.action != null || (other instanceof ActionItem && ((ActionItem) other).action != null)) {
            return equalsEntry(other);
        }
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionItem)) {
            return false;
        } else {
            ActionItem that = (ActionItem) other;
            if (this.itemId != that.itemId) {
                return false;
            } else if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(highlightedName, that.highlightedName);
            }
        }
    }

    private boolean equalsEntry(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItem)) {
            return false;
        }
        ActionItem actionItem = (ActionItem) obj;
        if (this.id != actionItem.id) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.title, actionItem.title)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.icon, actionItem.icon)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.action, actionItem.action)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.ListItem
    public final int getId() {
        return this.id;
    }

    @Override // unnamed.ListItem
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        if (this.action != null) {
            return this.action.hashCode() + ((StringBuilders.combineHash(Integer.hashCode(this.id) * 31, 31, this.title) + (this.icon == null ? 0 : this.icon.hashCode())) * 31);
        }
        int result = itemId;
        result = result * 31 + name.hashCode();
        // A null highlightedName contributes 0, consistent with equals treating two nulls as
        // equal.
        result = result * 31 + (highlightedName == null ? 0 : highlightedName.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        if (this.action != null) {
            return "ActionItem(id=" + this.id + ", title=" + this.title + ", icon=" + this.icon + ", action=" + this.action + ")";
        }
        StringBuilder builder = new StringBuilder();
        builder = builder.append("ActionItem(id=")
                .append(this.itemId)
                .append(", name=");
        return builder.append(this.name).append(", highlightedName=").append((Object) this.highlightedName).append(")").toString();
    }
}
