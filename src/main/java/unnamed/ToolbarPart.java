// Named by ParcelCreator (kind 8, and kind 9, which reads four of them into a ToolbarLayoutResult) and in no file: one
// toolbar's place in the toolbar layout, parcelled as two ints and a boolean. Field names as SelectToolbarLayoutFragment
// reads the same record (sectionId, visible); the second int as LayoutEntry, the layout action's record, names it.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToolbarPart implements Parcelable {
    public static final Parcelable.Creator<ToolbarPart> CREATOR = new ParcelCreator((byte) 8);
    public final int sectionId;
    public final int priority;
    public final boolean visible;

    public ToolbarPart(int sectionId, int priority, boolean visible) {
        this.sectionId = sectionId;
        this.priority = priority;
        this.visible = visible;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarPart)) {
            return false;
        }
        ToolbarPart part = (ToolbarPart) other;
        return sectionId == part.sectionId && priority == part.priority && visible == part.visible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(visible) + (Integer.hashCode(priority) + Integer.hashCode(sectionId) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ToolbarPart(sectionId=" + sectionId + ", priority=" + priority + ", visible=" + visible + ")";
    }

    /** The order ParcelCreator kind 8 reads back: sectionId, priority, visible as an int. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sectionId);
        dest.writeInt(priority);
        dest.writeInt(visible ? 1 : 0);
    }
}
