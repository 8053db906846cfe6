// Named only by TypeFactory (the action editor, id 33) and the editor's dialogs (ActionDialogPresenter, DialogActionListener) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Action 33: a choice of LookupItem, shown in the editor's drop-down. */
public final class LookupState2 extends BaseAction {
    /** Read by TypeFactory before it builds one; no file calls a member of it. */
    public static final Object Companion = new Object();
    public static final Parcelable.Creator<LookupState2> CREATOR = new Parcelable.Creator<LookupState2>() {
        @Override
        public LookupState2 createFromParcel(Parcel in) {
            return new LookupState2(in.readInt(), in.readString(), in.readInt() != 0, LookupItem.valueOf(in.readString()));
        }

        @Override
        public LookupState2[] newArray(int size) {
            return new LookupState2[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;
    public LookupItem lookupType;

    public LookupState2(int id, String name, boolean disabled, LookupItem lookupType) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.lookupType = lookupType;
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
        dest.writeString(this.lookupType.name());
    }
}
