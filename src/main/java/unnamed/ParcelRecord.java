/*
 * Parcelable record holding a version number, an item and options. writeToParcel writes them as
 * numbered fields 1 to 3 inside an object header, and CREATOR, ParcelCreatorImpl kind 8, builds
 * instances from parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new ParcelCreatorImpl((byte) 8);
    public final int version;
    public final RecordItem item;
    public final RecordOptions options;

    public ParcelRecord(int version, RecordItem item, RecordOptions options) {
        this.version = version;
        this.item = item;
        this.options = options;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObject returns a position that endObject needs to finish the header, so every field
        // must be written between these two calls.
        int iS = CommonUtils.beginObject(parcel, 20293);
        // Field 1 gets its header by hand before the raw int, while fields 2 and 3 go through the
        // parcelable helper with the same flags i.
        CommonUtils.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        CommonUtils.writeParcelableField(parcel, 2, this.item, i);
        CommonUtils.writeParcelableField(parcel, 3, this.options, i);
        CommonUtils.endObject(parcel, iS);
    }
}
