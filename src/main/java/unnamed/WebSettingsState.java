// Named only by TypeFactory (the action editor, id 141) and the editor's dialogs (DialogActionListener kind 0, ListItemClickListener kind 0) and in no file; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Action 141 (open in a custom tab): three check-box options and the package of the app chosen in the list (null: none). */
public final class WebSettingsState extends BaseAction {
    public static final Parcelable.Creator<WebSettingsState> CREATOR = new Parcelable.Creator<WebSettingsState>() {
        @Override
        public WebSettingsState createFromParcel(Parcel in) {
            return new WebSettingsState(in.readInt(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readInt() != 0, in.readString());
        }

        @Override
        public WebSettingsState[] newArray(int size) {
            return new WebSettingsState[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;
    public boolean option1;
    public boolean option2;
    public boolean option3;
    public String selected;

    public WebSettingsState(int id, String name, boolean disabled, boolean option1, boolean option2, boolean option3, String selected) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.selected = selected;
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
        dest.writeInt(this.option1 ? 1 : 0);
        dest.writeInt(this.option2 ? 1 : 0);
        dest.writeInt(this.option3 ? 1 : 0);
        dest.writeString(this.selected);
    }
}
