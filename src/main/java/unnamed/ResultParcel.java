/*
 * Immutable result record that writes itself into a Parcel as five numbered fields inside a
 * header. The matching CREATOR is built from ParcelCreator with argument 29.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcel extends ParcelableBase {

    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator(29);
    public final int code;
    public final boolean enabled;
    public final int flags;
    public final String tag;
    public final long timestamp;

    public ResultParcel(int code, int flags, long timestamp, String tag, boolean enabled) {
        this.code = code;
        this.tag = tag;
        this.timestamp = timestamp;
        this.flags = flags;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int bodySlot = ViewFinder.beginObjectHeader(parcel, 20293);
        ViewFinder.writeFixedHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ViewFinder.writeString(parcel, 2, this.tag);
        ViewFinder.writeFixedHeader(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        ViewFinder.writeFixedHeader(parcel, 4, 4);
        parcel.writeInt(this.flags);
        ViewFinder.writeFixedHeader(parcel, 5, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        // Closes the object header opened with bodySlot; it must come after every field is
        // written.
        ViewFinder.finishObjectHeader(parcel, bodySlot);
    }
}
