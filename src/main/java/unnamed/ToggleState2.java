// Named only by TypeFactory (the action editor, id 25) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Action 25: one on/off setting. */
public final class ToggleState2 extends BaseAction {
    /**
     * Rebuilds the action from a parcel in exactly the order writeToParcel writes it: id, name,
     * disabled, enabled. Reading in another order would shift every value into the wrong field.
     */
    public static final Parcelable.Creator<ToggleState2> CREATOR = new Parcelable.Creator<ToggleState2>() {
        @Override
        public ToggleState2 createFromParcel(Parcel in) {
            // Booleans travel as ints, so any nonzero value reads as true: a disabled written as 1
            // comes back true, and a 0 comes back false.
            return new ToggleState2(in.readInt(), in.readString(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public ToggleState2[] newArray(int size) {
            return new ToggleState2[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;
    public boolean enabled;

    /**
     * Keeps the four values as given. id is final, while name and both flags can change later
     * through the setters or the fields.
     */
    public ToggleState2(int id, String name, boolean disabled, boolean enabled) {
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

    /**
     * Must write the same four values in the same order the CREATOR reads them. The flags argument
     * is not read.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeInt(this.enabled ? 1 : 0);
    }
}
