// The actions version's GoBackAction (action id 1; TypeFactory and ToolbarButtonContinuation build it), named KeyRange by
// ActionDialogPresenter / DialogActionListener kind 16; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Go back, with what to do on the last page (theme), on closing the last tab and on closing a tab another app opened. */
public final class KeyRange extends BaseAction {
    public static final Parcelable.Creator<KeyRange> CREATOR = new Parcelable.Creator<KeyRange>() {
        @Override
        public KeyRange createFromParcel(Parcel in) {
            return new KeyRange(in.readInt(), in.readString(), in.readInt() != 0, DefaultSerializer.valueOf(in.readString()),
                    CloseTabKind.valueOf(in.readString()), ExternalTabKind.valueOf(in.readString()));
        }

        @Override
        public KeyRange[] newArray(int size) {
            return new KeyRange[size];
        }
    };
    public final int id;
    public String name;
    public boolean disabled;
    public DefaultSerializer theme;
    public CloseTabKind closeTab;
    public ExternalTabKind externalTab;

    public KeyRange(int id, String name, boolean disabled, DefaultSerializer theme, CloseTabKind closeTab, ExternalTabKind externalTab) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.theme = theme;
        this.closeTab = closeTab;
        this.externalTab = externalTab;
    }

    /** Every field at its default (the other version's GoBackAction defaults: close the tab, finish, minimize); mask as TypeFactory passes it. */
    public KeyRange(int id, int mask) {
        this(id, null, false, DefaultSerializer.CLOSE_TAB, CloseTabKind.FINISH, ExternalTabKind.MINIMIZE);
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
        dest.writeString(this.theme.name());
        dest.writeString(this.closeTab.name());
        dest.writeString(this.externalTab.name());
    }
}
