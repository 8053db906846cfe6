package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.libjoins.MultiParcelCreator;

public final class ParcelableState extends androidx.customview.view.AbsSavedState {
    public String name;

    public ParcelableState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // name is read after the superclass state, matching the order in writeToParcel. Changing
        // either order breaks restoring.
        name = parcel.readString();
    }

    /** ParcelCreator kind 19's form: the state read with no class loader (AbsSavedState then uses the system one). */
    public ParcelableState(Parcel parcel) {
        this(parcel, null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(name);
    }

    /**
     * This constructor leaves name null.
     */
    public ParcelableState(Parcelable parcelable) {
        super(parcelable);
    }

    public static final Parcelable.Creator<ParcelableState> CREATOR = new MultiParcelCreator((byte) 9);
}
