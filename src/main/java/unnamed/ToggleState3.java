// Named only by TypeFactory (the action editor, id 42, 43) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Actions 42 and 43: one on/off setting, on by default. */
public final class ToggleState3 extends BaseAction {
    /**
     * Reads back id, name, disabled and enabled in the order writeToParcel wrote them, so a change
     * on one side must be made on the other too.
     */
    public static final Parcelable.Creator<ToggleState3> CREATOR = new Parcelable.Creator<ToggleState3>() {
        @Override
        public ToggleState3 createFromParcel(Parcel in) {
            // Each flag was written as 1 or 0, and the != 0 test turns it back into a boolean:
            // enabled=true goes out as 1 and comes back true.
            return new ToggleState3(in.readInt(), in.readString(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public ToggleState3[] newArray(int size) {
            return new ToggleState3[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;
    public boolean enabled;

    public ToggleState3(int id, String name, boolean disabled, boolean enabled) {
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
        // Returns 0 because the parcel holds only ints and strings and no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // The name goes through writeString, which also carries a null, so readString gives a null
        // name back as null.
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeInt(this.enabled ? 1 : 0);
    }
}
