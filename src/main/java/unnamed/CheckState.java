// Named only by TypeFactory (the action editor, id 38) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Action 38 (switch tab): two on/off settings, as the Kotlin TabSwitchAction holds them. */
public final class CheckState extends BaseAction {
    public static final Parcelable.Creator<CheckState> CREATOR = new Parcelable.Creator<CheckState>() {
        @Override
        public CheckState createFromParcel(Parcel in) {
            // Reads in exactly the order writeToParcel writes (id, name, disabled, previous,
            // keepSelection); any nonzero int reads back as true, so the 1 and 0 written below
            // survive the round trip.
            return new CheckState(in.readInt(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public CheckState[] newArray(int size) {
            return new CheckState[size];
        }
    };
    /**
     * Fixed at construction; writeToParcel writes it first and CREATOR passes it back into the
     * constructor.
     */
    public final int id;
    public String name;
    public boolean disabled;
    public boolean previous;
    public boolean keepSelection;

    public CheckState(int id, String name, boolean disabled, boolean previous, boolean keepSelection) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.previous = previous;
        this.keepSelection = keepSelection;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final boolean isDisabled() {
        return this.disabled;
    }

    @Override
    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Zero, because the parcel holds only ints and one string, with no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Booleans go out as ints: for disabled true, previous false and keepSelection true, the
     * parcel holds id, name, 1, 0, 1. Reordering these writes needs the same change in CREATOR.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeInt(this.previous ? 1 : 0);
        dest.writeInt(this.keepSelection ? 1 : 0);
    }
}
