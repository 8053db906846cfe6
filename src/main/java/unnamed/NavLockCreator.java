/*
 * Rebuilds a NavLockAction from a parcel: an int id, a string name, then two ints read as flags.
 * The kind field is stored by the constructor, but neither createFromParcel nor newArray reads it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * NavLockAction's Parcelable creator (kind 12 of the merged action creators): reads the fields in
 * NavLockAction.writeToParcel's order.
 */
public final class NavLockCreator implements Parcelable.Creator<NavLockAction> {
    public final int kind;

    public NavLockCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public NavLockAction createFromParcel(Parcel parcel) {
        int id = parcel.readInt();
        String name = parcel.readString();
        // Any non-zero int reads as true, so 0 gives false and 1 or any other value gives true;
        // the same rule holds for background below.
        boolean disabled = parcel.readInt() != 0;
        boolean background = parcel.readInt() != 0;
        return new NavLockAction(id, name, disabled, background);
    }

    @Override
    public NavLockAction[] newArray(int size) {
        return new NavLockAction[size];
    }
}
