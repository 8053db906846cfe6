// Named only by TypeFactory (the action editor, id 9, 10, 11, 12) and the editor's dialogs (ActionDialogPresenter, DialogActionListener) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Page feed actions: how the page is scrolled, shown in the editor's drop-down. */
public final class SpinnerState extends BaseAction {
    /** Read by TypeFactory before it builds one; no file calls a member of it. */
    public static final Object Companion = new Object();
    public static final Parcelable.Creator<SpinnerState> CREATOR = new Parcelable.Creator<SpinnerState>() {
        @Override
        public SpinnerState createFromParcel(Parcel in) {
            return new SpinnerState(in.readInt(), in.readString(), in.readInt() != 0, ScrollType.valueOf(in.readString()));
        }

        @Override
        public SpinnerState[] newArray(int size) {
            return new SpinnerState[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;
    public ScrollType selection;

    public SpinnerState(int id, String name, boolean disabled, ScrollType selection) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.selection = selection;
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
        dest.writeString(this.selection.name());
    }
}
