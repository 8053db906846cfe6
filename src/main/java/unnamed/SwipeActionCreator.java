// The Parcelable.Creator R8 merged for SwipeAction (kind 13; no file names another kind): reads the fields back in
// SwipeAction.writeToParcel's order.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SwipeActionCreator implements Parcelable.Creator {
    public final int kind;

    /**
     * The kind chooses which type this creator builds. Only 13 is handled; with any other value,
     * both createFromParcel and newArray throw IllegalArgumentException.
     */
    public SwipeActionCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.kind == 13) {
            String name = parcel.readString();
            // The flag arrives as an int, and any nonzero value reads as true, so 0 gives an
            // enabled action.
            boolean disabled = parcel.readInt() != 0;
            ClassLoader loader = SwipeAction.class.getClassLoader();
            // The six actions are read one after another into the constructor's action arguments,
            // each resolved with SwipeAction's class loader.
            return new SwipeAction(name, disabled, (Action) parcel.readParcelable(loader), (Action) parcel.readParcelable(loader),
                    (Action) parcel.readParcelable(loader), (Action) parcel.readParcelable(loader),
                    (Action) parcel.readParcelable(loader), (Action) parcel.readParcelable(loader));
        }
        throw new IllegalArgumentException("No parcel reader for kind " + this.kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (this.kind == 13) {
            // The array is typed SwipeAction, so a size of 3 gives three null SwipeAction slots.
            return new SwipeAction[size];
        }
        throw new IllegalArgumentException("No parcel reader for kind " + this.kind);
    }
}
