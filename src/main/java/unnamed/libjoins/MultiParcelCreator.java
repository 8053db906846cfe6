// Stands for unnamed.ParcelCreator kind 19 (ParcelableState's creator) in the ClassLoaderCreator form that the mixed copy unnamed/MultiParcelCreator gives it as kind 9.
package unnamed.libjoins;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.ParcelCreator;
import unnamed.ParcelableState;

public final class MultiParcelCreator implements Parcelable.ClassLoaderCreator<ParcelableState> {
    /** The copy's kind; 9 (ParcelableState) is the only one its importer names. */
    public final byte kind;

    public MultiParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ParcelableState createFromParcel(Parcel parcel) {
        return (ParcelableState) new ParcelCreator((byte) 19).createFromParcel(parcel);
    }

    @Override
    public final ParcelableState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new ParcelableState(parcel, loader);
    }

    @Override
    public final ParcelableState[] newArray(int size) {
        return (ParcelableState[]) new ParcelCreator((byte) 19).newArray(size);
    }
}
