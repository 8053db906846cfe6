// Named by ParcelCreator (kind 8, and kind 9, which reads four of them into a ToolbarLayoutResult) and by
// SelectToolbarLayoutFragment, and in no file: one toolbar's place in the toolbar layout (its section and whether it
// shows), parcelled as two ints and a boolean. The fragment's name and fields (sectionId, visible, copy$default); the
// second int as LayoutEntry, the layout action's record, names it. (ToolbarPart = ToolbarSectionState.)
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ToolbarSectionState implements Parcelable {
    public static final Parcelable.Creator<ToolbarSectionState> CREATOR = new ParcelCreator((byte) 8);
    public final int sectionId;
    public final int priority;
    public final boolean visible;

    public ToolbarSectionState(int sectionId, int priority, boolean visible) {
        this.sectionId = sectionId;
        this.priority = priority;
        this.visible = visible;
    }

    /** Kotlin's data-class copy: a set bit in mask keeps this record's field, a clear bit takes the argument. */
    public static ToolbarSectionState copy$default(ToolbarSectionState state, int sectionId, int priority,
            boolean visible, int mask) {
        return new ToolbarSectionState((mask & 1) != 0 ? state.sectionId : sectionId,
                (mask & 2) != 0 ? state.priority : priority, (mask & 4) != 0 ? state.visible : visible);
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
        if (!(other instanceof ToolbarSectionState)) {
            return false;
        }
        ToolbarSectionState part = (ToolbarSectionState) other;
        return sectionId == part.sectionId && priority == part.priority && visible == part.visible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(visible) + (Integer.hashCode(priority) + Integer.hashCode(sectionId) * 31) * 31;
    }

    @Override
    public final String toString() {
        return  "ToolbarSectionState(sectionId=" + sectionId + ", priority=" + priority + ", visible=" + visible + ")";
    }

    /** The order ParcelCreator kind 8 reads back: sectionId, priority, visible as an int. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sectionId);
        dest.writeInt(priority);
        dest.writeInt(visible ? 1 : 0);
    }
}
