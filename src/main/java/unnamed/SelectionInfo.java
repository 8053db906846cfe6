/*
 * A Parcelable value that holds a single int, extraActions, for the action picker. Equality and
 * hashing depend only on that int, and the parcel carries nothing else. DEFAULT is the shared
 * instance with the value 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectionInfo implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this creator, so what it reads must match,
     * field for field, what writeToParcel writes.
     */
    public static final Parcelable.Creator<SelectionInfo> CREATOR = new ParcelCreator((byte) 10);
    public final int extraActions;
    /** The picker's default: no extra actions (action_prefs SelectActionActivity's fallback, there named ActionSet). */
    public static final SelectionInfo DEFAULT = new SelectionInfo(0);

    public SelectionInfo(int extraActions) {
        this.extraActions = extraActions;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object bytesProcessedLong1) {
        if (this == bytesProcessedLong1) {
            return true;
        }
        if (!(bytesProcessedLong1 instanceof SelectionInfo)) {
            return false;
        }
        SelectionInfo selection = (SelectionInfo) bytesProcessedLong1;
        if(this.extraActions != selection.extraActions) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.extraActions);
    }

    @Override
    public final String toString() {
        return DialogUtils.concat("SelectionInfo(extraActions=", this.extraActions, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Exactly one int is written. The reading side must take exactly one int back, or later
        // values in the same parcel shift.
        parcel.writeInt(this.extraActions);
    }
}
