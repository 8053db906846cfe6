// Named only by TypeFactory (the action editor, id every id without a case) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An action with no settings of its own. */
public final class DefaultState extends BaseAction {
    public static final Parcelable.Creator<DefaultState> CREATOR = new Parcelable.Creator<DefaultState>() {
        @Override
        public DefaultState createFromParcel(Parcel in) {
            return new DefaultState(in.readInt(), in.readString(), in.readInt() != 0);
        }

        @Override
        public DefaultState[] newArray(int size) {
            return new DefaultState[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;

    public DefaultState(int id, String name, boolean disabled) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
    }

    /** Mask bit 2 marks the name as absent; TypeFactory passes 6. */
    public DefaultState(int id, int mask, String name) {
        this(id, (mask & 2) != 0 ? null : name, false);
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
    }
}
