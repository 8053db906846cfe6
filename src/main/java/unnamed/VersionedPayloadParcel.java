/*
 * A parcelable holder for a version number, a header and a payload, written as one object whose
 * fields are tagged 1, 2 and 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedPayloadParcel extends ParcelableBase {
    public static final Parcelable.Creator<VersionedPayloadParcel> CREATOR = new ParcelCreator(1);
    public final SelectionEvent2 header;
    public final int version;
    public final PayloadParcelable payload;

    public VersionedPayloadParcel(int version, SelectionEvent2 header, PayloadParcelable payload) {
        this.version = version;
        this.header = header;
        this.payload = payload;
    }

    @Override // unnamed.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to finishObjectHeader, so every field write must
        // fall between those two calls.
        int headerStart = DurationFactory.beginObjectHeader(parcel, 20293);
        // Field 1 is declared 4 bytes long, which matches the single int written next.
        DurationFactory.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        DurationFactory.writeParcelable(parcel, 2, this.header, flags);
        DurationFactory.writeParcelable(parcel, 3, this.payload, flags);
        DurationFactory.finishObjectHeader(parcel, headerStart);
    }
}
