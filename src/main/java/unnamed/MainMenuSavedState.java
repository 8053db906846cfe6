/*
 * Saved view state that adds a disabled flag and a position to BaseState's parcel data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MainMenuSavedState extends BaseState {
    public static final Parcelable.Creator<MainMenuSavedState> CREATOR = new MultiParcelCreator((byte) 13);
    public boolean disabled;
    public int position;

    /**
     * Reads after the superclass part, in the order writeToParcel writes them: disabled as an int
     * where nonzero means true, then position.
     */
    public MainMenuSavedState(Parcel parcel) {
        super(parcel, null);
        this.disabled = parcel.readInt() != 0;
        this.position = parcel.readInt();
    }

    public MainMenuSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override // unnamed.BaseState
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.disabled ? 1 : 0);
        parcel.writeInt(this.position);
    }
}
