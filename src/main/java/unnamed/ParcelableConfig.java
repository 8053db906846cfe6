/*
 * Carries a flag, a label, two coded integers and a long version across a Parcel. writeToParcel
 * writes them as five numbered fields between beginHeader and endHeader calls, and the static
 * CREATOR, built with selector 26, is the Parcelable creator the platform uses to rebuild
 * instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelCreator(26);
    public final boolean enabled;
    public final String label;
    public final int mode;
    public final int offset;
    public final long version;

    public ParcelableConfig(int i, int i2, long j, String str, boolean z) {
        this.enabled = z;
        this.label = str;
        // mode and offset store the decoded value minus one, so a decoded 1 becomes 0, and
        // writeToParcel writes these stored values rather than the raw constructor ints.
        this.mode = DurationFactory.decodeMode(i) - 1;
        this.offset = PageListener.decodeType(i2) - 1;
        this.version = j;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = DurationFactory.beginHeader(parcel, 20293);
        // The last argument is 4 before each int write and 8 before the long write, matching those
        // types' sizes in bytes; the string helper takes only the field id.
        DurationFactory.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        DurationFactory.writeString(parcel, 2, this.label);
        DurationFactory.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.mode);
        DurationFactory.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.offset);
        DurationFactory.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(this.version);
        DurationFactory.endHeader(parcel, beginHeader);
    }
}
