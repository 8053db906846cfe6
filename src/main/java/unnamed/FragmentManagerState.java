/*
 * Parcelable snapshot of fragment-manager state: writeToParcel writes the name lists, the
 * back-stack array and index, the primary navigation id and the saved state lists, and CREATOR
 * builds instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentManagerState implements Parcelable {
    public static final Parcelable.Creator<FragmentManagerState> CREATOR = new CreatorFactory(28);
    public ArrayList activeNames;
    public ArrayList activeStates;
    public ArrayList addedNames;
    public int backStackIndex;
    public androidx.fragment.app.b[] backStackStates;
    public String primaryNavId;
    public ArrayList retainedNames;
    public ArrayList savedStates;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields go out in a fixed order, and the reading side must consume them in exactly this
        // order or later values are misread.
        parcel.writeStringList(this.activeNames);
        parcel.writeStringList(this.addedNames);
        parcel.writeTypedArray(this.backStackStates, i);
        parcel.writeInt(this.backStackIndex);
        parcel.writeString(this.primaryNavId);
        parcel.writeStringList(this.retainedNames);
        parcel.writeTypedList(this.activeStates);
        parcel.writeTypedList(this.savedStates);
    }
}
