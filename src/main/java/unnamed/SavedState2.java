/*
 * Parcels a list of names and a typed list of androidx.fragment.app.b entries. The constructor
 * reads them in the same order writeToParcel writes them, and the Parcel format requires that
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedState2 implements Parcelable {
    public static final Parcelable.Creator<SavedState2> CREATOR = new ParcelableCreator(6);
    public final ArrayList names;
    public final ArrayList entries;

    public SavedState2(Parcel parcel) {
        this.names = parcel.createStringArrayList();
        this.entries = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.names);
        dest.writeTypedList(this.entries);
    }
}
