// Named only by TypeFactory (the action editor, id 148, 149) and the editor's number dialog (DialogHost2.showNumber, DialogActionListener kind 17) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A number that may be unset: text that does not parse stores null. */
public final class NumberState extends BaseAction {
    public static final Parcelable.Creator<NumberState> CREATOR = new Parcelable.Creator<NumberState>() {
        @Override
        public NumberState createFromParcel(Parcel in) {
            return new NumberState(in.readInt(), in.readString(), in.readInt() != 0, in.readInt() == 0 ? null : in.readInt());
        }

        @Override
        public NumberState[] newArray(int size) {
            return new NumberState[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;
    public Integer valueText;

    public NumberState(int id, String name, boolean disabled, Integer valueText) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.valueText = valueText;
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
        if (this.valueText == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.valueText);
        }
    }
}
