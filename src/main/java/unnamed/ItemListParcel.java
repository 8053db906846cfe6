/*
 * Holds a type code and a list of items and writes them into a Parcel as one section: field 1 is
 * the type as a four-byte int and field 2 is the list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ItemListParcel extends ParcelableBase {
    /**
     * Reading back goes through the shared creator built with kind 4.
     */
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ParcelCreatorImpl((byte) 4);

    public List items;
    public final int type;

    public ItemListParcel(int type, List items) {
        this.type = type;
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginSection = ParcelWriter.beginSection(parcel, 20293);
        ParcelWriter.writeSectionHeader(parcel, 1, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeList(parcel, 2, this.items);
        ParcelWriter.endSection(parcel, beginSection);
    }
}
