/*
 * Parcelable holding an optional string list and a label, written as one headered record with
 * field 1 for the items and field 2 for the label, which CREATOR reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class StringListHolder extends ParcelableBase {

    public static final Parcelable.Creator<StringListHolder> CREATOR = new ParcelCreatorImpl((byte) 7);

    public final ArrayList items;

    public final String label;

    public StringListHolder(String label, ArrayList items) {
        this.items = items;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = Intrinsics.beginHeader(dest, 20293);
        ArrayList items = this.items;
        // A null list writes no field 1 at all, not an empty one; each beginHeader result must go
        // back to its matching endHeader.
        if (items != null) {
            int itemsHeader = Intrinsics.beginHeader(dest, 1);
            dest.writeStringList(items);
            Intrinsics.endHeader(dest, itemsHeader);
        }

        Intrinsics.writeStringField(dest, 2, this.label);
        Intrinsics.endHeader(dest, header);
    }
}
