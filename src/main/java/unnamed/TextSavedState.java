/*
 * Saved view state that carries one extra string alongside the base state from SavedStateBase.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextSavedState extends SavedStateBase {
    public static final Parcelable.Creator<TextSavedState> CREATOR = new SavedStateCreator(9);
    public String text;

    public TextSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.text = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Written after the base state to match the read order in the Parcel constructor; changing
        // either order misreads the parcel.
        parcel.writeString(this.text);
    }

    public TextSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
