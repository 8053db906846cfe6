// Named only by TypeFactory (the action editor, id 21, 22, 24, 70, 72, 73, 75, 81, 82, 86, 140, 150, 151, 154, 161, 168, 170) and the editor's dialogs (ActionDialogPresenter, DialogActionListener) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A switch setting and its mode; DialogActionListener kind 2 sets enabled from the check box. */
public final class ToggleState extends BaseAction {
    /** Read by TypeFactory before it builds one; no file calls a member of it. */
    public static final Object Companion = new Object();
    public static final Parcelable.Creator<ToggleState> CREATOR = new Parcelable.Creator<ToggleState>() {
        @Override
        public ToggleState createFromParcel(Parcel in) {
            return new ToggleState(in.readInt(), in.readString(), in.readInt() != 0, in.readInt() != 0, ToggleMode.valueOf(in.readString()));
        }

        @Override
        public ToggleState[] newArray(int size) {
            return new ToggleState[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;
    public boolean enabled;
    public ToggleMode mode;

    public ToggleState(int id, String name, boolean disabled, boolean enabled, ToggleMode mode) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.enabled = enabled;
        this.mode = mode;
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
        dest.writeString(this.mode.name());
    }
}
