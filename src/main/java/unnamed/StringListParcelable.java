/*
 * Parcelable carrying a name and an optional string list. writeToParcel opens an enclosing header,
 * writes the list as field 1 and the name as field 2, then closes the header. CREATOR reads it
 * back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class StringListParcelable extends ParcelableBase {

    public static final Parcelable.Creator<StringListParcelable> CREATOR;

    public final List strings;

    public final String name;

    public StringListParcelable(String name, ArrayList strings) {
        this.strings = strings;
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int objectHeader = ViewFinder.beginObjectHeader(parcel, 20293);
        List list = this.strings;
        if (list != null) {
            // A null list writes no field 1 at all, so the reader sees it as absent.
            int listHeader = ViewFinder.beginObjectHeader(parcel, 1);
            parcel.writeStringList(list);
            ViewFinder.finishObjectHeader(parcel, listHeader);
        }
        ViewFinder.writeString(parcel, 2, this.name);
        // Must come last so the enclosing header covers both fields.
        ViewFinder.finishObjectHeader(parcel, objectHeader);
    }

    static {
        CREATOR = new ParcelCreator(0);
    }
}
