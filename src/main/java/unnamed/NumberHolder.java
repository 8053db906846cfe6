// Named only by TypeFactory (the action editor, id 15) and the editor's dialogs (ActionDialogPresenter, DialogActionListener) and in no file; members from those calls. BlockPatternSync.kt names another NumberHolder.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Action 15: a number (100 by default) that the number dialog shows and edits. */
public final class NumberHolder extends BaseAction {
    public static final Parcelable.Creator<NumberHolder> CREATOR = new Parcelable.Creator<NumberHolder>() {
        @Override
        public NumberHolder createFromParcel(Parcel in) {
            return new NumberHolder(in.readInt(), in.readInt(), in.readString(), in.readInt() != 0);
        }

        @Override
        public NumberHolder[] newArray(int size) {
            return new NumberHolder[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;
    public int value;

    public NumberHolder(int id, int value, String name, boolean disabled) {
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

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.value);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
    }
}
