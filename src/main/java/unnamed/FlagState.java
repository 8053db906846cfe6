// Named only by TypeFactory (the action editor, id 3) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Action 3: one on/off setting. */
public final class FlagState extends BaseAction {
    /**
     * createFromParcel reads id, name, disabled, then enabled, the order writeToParcel writes
     * them. Reordering either side shifts every later field.
     */
    public static final Parcelable.Creator<FlagState> CREATOR = new Parcelable.Creator<FlagState>() {
        @Override
        public FlagState createFromParcel(Parcel in) {
            // Any nonzero int reads as true, so the 1 or 0 written below round-trips.
            return new FlagState(in.readInt(), in.readString(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public FlagState[] newArray(int size) {
            return new FlagState[size];
        }
    };
    /**
     * id is fixed at construction; name, disabled and enabled are mutable public fields.
     */
    public final int id;
    public String name;
    public boolean disabled;
    /**
     * enabled has no accessor here; code reaches it only as this field or through the parcel.
     */
    public boolean enabled;

    public FlagState(int id, String name, boolean disabled, boolean enabled) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.enabled = enabled;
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

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeInt(this.enabled ? 1 : 0);
    }
}
