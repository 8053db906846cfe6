/*
 * Saved state that adds a string label and an int value to the superclass state. CREATOR rebuilds
 * it from a Parcel and writeToParcel writes it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelledSavedState extends m {
    public static final Parcelable.Creator<LabelledSavedState> CREATOR = new oj3(10);
    public String label;
    public int value;

    public LabelledSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must follow the order of writeToParcel exactly: superclass data, then label, then
        // value.
        this.label = parcel.readString();
        this.value = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.label);
        parcel.writeInt(this.value);
    }

    /**
     * Wraps only the superclass state; label stays null and value stays 0.
     */
    public LabelledSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
