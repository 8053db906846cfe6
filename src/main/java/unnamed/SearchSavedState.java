/*
 * Saved state for a search view that adds a single isIconified flag on top of BaseState.
 * writeToParcel writes the flag after the superclass data, and the parcel constructor reads it
 * back in that same order. toString shows the identity hash and the flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchSavedState extends BaseState {
	public static final Parcelable.Creator<SearchSavedState> CREATOR = new MultiParcelCreator((byte) 11);
	public boolean isIconified;

	public SearchSavedState(Parcel parcel, ClassLoader classLoader) {
		super(parcel, classLoader);
		// The flag must be read after super has consumed its own fields, matching the write order
		// below. readValue returns the Boolean that writeValue stored.
		this.isIconified = ((Boolean) parcel.readValue(null)).booleanValue();
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("SearchView.SavedState{");
		builder.append(Integer.toHexString(System.identityHashCode(this)));
		builder.append(" isIconified=");
		return FileUtils2.appendClosing("}", builder, this.isIconified);
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		super.writeToParcel(parcel, i);
		parcel.writeValue(Boolean.valueOf(this.isIconified));
	}

	/**
	 * This constructor leaves isIconified false until a caller sets it.
	 */
	public SearchSavedState(Parcelable parcelable) {
		super(parcelable);
	}
}
