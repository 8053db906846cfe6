package unnamed;

import android.graphics.Bitmap;

/**
 * Immutable list entry. Title and action are required, while the icon may be null.
 */
public final class ActionItem implements ListItem {
    public final ItemAction action;
    public final int id;
    public final String title;
    public final Bitmap icon;

    public ActionItem(int id, String title, Bitmap icon, ItemAction action) {
        RuntimeChecks.checkNotNullParameter(title, "title");
        RuntimeChecks.checkNotNullParameter(action, "action");
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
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
        return this.action.hashCode() + ((StringBuilders.combineHash(Integer.hashCode(this.id) * 31, 31, this.title) + (this.icon == null ? 0 : this.icon.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ActionItem(id=" + this.id + ", title=" + this.title + ", icon=" + this.icon + ", action=" + this.action + ")";
    }
}
