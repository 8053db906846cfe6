// Named only by TypeFactory (the action editor, id 130) and in no file; members from those calls. OptionState is the filter rules' option enum.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Action 130: a number, 0 by default. */
public final class OptionState2 extends BaseAction {
    /**
     * Reads the fields in the order writeToParcel writes them: id, value, name, then disabled as
     * an int, where any nonzero value counts as true.
     */
    public static final Parcelable.Creator<OptionState2> CREATOR = new Parcelable.Creator<OptionState2>() {
        @Override
        public OptionState2 createFromParcel(Parcel in) {
            return new OptionState2(in.readInt(), in.readInt(), in.readString(), in.readInt() != 0);
        }

        @Override
        public OptionState2[] newArray(int size) {
            return new OptionState2[size];
        }
    };
    /**
     * id is final, while name and disabled change through their setters.
     */
    public final int id;
    public String name;
    public boolean disabled;
    /**
     * value has no accessor here, so it is read and changed directly on the field.
     */
    public int value;

    public OptionState2(int id, int value, String name, boolean disabled) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.value = value;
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
     * Changing this order without changing createFromParcel shifts every field that follows;
     * disabled is written as 1 or 0.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.value);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
    }
}
