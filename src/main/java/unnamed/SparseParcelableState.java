/*
 * Saved view state that also carries a SparseArray of Parcelables, written after the base state.
 * The layout is the count, then all keys as an int array, then all values as a Parcelable array,
 * so the reading constructor must read in exactly that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class SparseParcelableState extends SavedStateBase {
    public static final Parcelable.Creator<SparseParcelableState> CREATOR = new SavedStateCreator(4);
    public SparseArray values;

    public SparseParcelableState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int readInt = parcel.readInt();
        int[] keys = new int[readInt];
        parcel.readIntArray(keys);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        this.values = new SparseArray(readInt);
        for (int i = 0; i < readInt; i++) {
            this.values.append(keys[i], readParcelableArray[i]);
        }
    }

    @Override // unnamed.SavedStateBase
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        SparseArray sparseArray = this.values;
        // A null map is written as count 0 with empty arrays, and reading that back gives an empty
        // SparseArray rather than null. For {3→a, 7→b} the parcel holds 2, [3, 7], [a, b].
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] parcelables = new Parcelable[size];
        for (int index = 0; index < size; index++) {
            keys[index] = this.values.keyAt(index);
            parcelables[index] = (Parcelable) this.values.valueAt(index);
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(parcelables, flags);
    }

    /**
     * values stays null here until assigned, and writeToParcel handles that as an empty map.
     */
    public SparseParcelableState(Parcelable parcelable) {
        super(parcelable);
    }
}
