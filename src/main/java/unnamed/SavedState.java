/*
 * Parcelable state that adds one nested Parcelable after BaseState's fields. Reading and writing
 * keep the same order, and a null class loader falls back to Anchor's loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends BaseState {
    public static final Parcelable.Creator<SavedState> CREATOR = new MultiParcelCreator((byte) 8);
    public Parcelable savedState;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        savedState = parcel.readParcelable(classLoader == null ? Anchor.class.getClassLoader() : classLoader);
    }

    @Override // unnamed.BaseState
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(savedState, 0);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
