/*
 * Holds one list action as an immutable id, title and action, plus a mutable bitmap that only the
 * four-argument constructor fills. Equality and hashing use id, title and action but never the
 * bitmap, so two items that differ only in their bitmap compare equal and hash alike.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ActionItem2 implements ListItem {
    public final int id;
    public final String title;
    public final Action action;
    public Bitmap bitmap;

    public ActionItem2(int i, String str, Action menuCompanion) {
        this.id = i;
        this.title = str;
        this.action = menuCompanion;
    }

    /** SpeedDialView's form: (id, title, decoded icon, action). */
    public ActionItem2(int id, String title, Bitmap bitmap, Action action) {
        // Chains to the three-argument constructor first, because the final fields must be
        // assigned there; the bitmap can only be set afterwards.
        this(id, title, action);
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItem2)) {
            return false;
        }
        ActionItem2 other = (ActionItem2) obj;
        if (this.id != other.id || !ErrorUtils.areEqual(this.title, other.title) || !ErrorUtils.areEqual(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal items hash alike; a null
        // action makes this throw NullPointerException.
        return this.action.hashCode() + DialogUtils.hashAppend(Integer.hashCode(this.id) * 31, this.title, 31);
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str = this.title;
        return "ActionItem(id=" + i + ", title=" + str + ", action=" + this.action + ")";
    }
}
