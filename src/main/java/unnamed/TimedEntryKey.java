/*
 * Parcelable key holding a timestamp, a tab index and a session id. It is written as a framed
 * object in which each field carries its number and byte size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedEntryKey extends ParcelableBase {
    public static final Parcelable.Creator<TimedEntryKey> CREATOR = new ParcelCreator(6);
    public final long sessionId;
    public final long timestamp;
    public final int tabIndex;

    /**
     * The constructor takes timestamp, tabIndex, sessionId, which is not the order the fields are
     * declared in.
     */
    public TimedEntryKey(final long timestamp, final int tabIndex, final long sessionId) {
        this.timestamp = timestamp;
        this.tabIndex = tabIndex;
        this.sessionId = sessionId;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Fields 1 to 3 are headed with sizes 8, 4 and 8, matching long, int and long. The
        // position from beginObjectHeader goes back to finishObjectHeader to close the object.
        final int beginObjectHeader = DurationFactory.beginObjectHeader(parcel, 20293);
        DurationFactory.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(this.timestamp);
        DurationFactory.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.tabIndex);
        DurationFactory.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(this.sessionId);
        DurationFactory.finishObjectHeader(parcel, beginObjectHeader);
    }
}
