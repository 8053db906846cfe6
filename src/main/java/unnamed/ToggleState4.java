// Named only by TypeFactory (the action editor, id 54, 55, 56, 101) and the editor's dialogs (ActionDialogPresenter, DialogActionListener) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One on/off setting; DialogActionListener kind 18 sets it from the check box. */
public final class ToggleState4 extends BaseAction {
    /**
     * Restores the action from a parcel. createFromParcel must read the fields in writeToParcel's
     * order: int id, string name, int disabled, int enabled.
     */
    public static final Parcelable.Creator<ToggleState4> CREATOR = new Parcelable.Creator<ToggleState4>() {
        @Override
        public ToggleState4 createFromParcel(Parcel in) {
            // Nonzero ints become true, so a disabled written as 1 and an enabled written as 0
            // come back as true and false.
            return new ToggleState4(in.readInt(), in.readString(), in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public ToggleState4[] newArray(int size) {
            return new ToggleState4[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;
    /**
     * The switch value is parcelled last, as the fourth value, and is kept apart from disabled,
     * which the getter and setter expose.
     */
    public boolean enabled;

    public ToggleState4(int id, String name, boolean disabled, boolean enabled) {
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
     * Writes only these four values, with no version marker and without reading flags, so adding a
     * field means changing this method and createFromParcel together.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeInt(this.enabled ? 1 : 0);
    }
}
