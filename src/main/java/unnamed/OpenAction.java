// Named by ParcelCreator (kind 27), ToolbarLayoutActionSerializer, TaggedCallback and EditDialogPresenter, and in no file:
// the action that opens the toolbar layout editor (serial name ToolbarLayoutAction); members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The four toolbars' layout entries, in the serializer's element order 3 to 6. */
public final class OpenAction extends BaseAction {
    public static final Parcelable.Creator<OpenAction> CREATOR = new ParcelCreator(27);
    public final int id;
    public String name;
    public boolean disabled;
    public LayoutEntry tabToolbar;
    public LayoutEntry urlToolbar;
    public LayoutEntry progressToolbar;
    public LayoutEntry customToolbar;

    public OpenAction(int id, String name, boolean disabled, LayoutEntry tabToolbar, LayoutEntry urlToolbar,
            LayoutEntry progressToolbar, LayoutEntry customToolbar) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.tabToolbar = tabToolbar;
        this.urlToolbar = urlToolbar;
        this.progressToolbar = progressToolbar;
        this.customToolbar = customToolbar;
    }

    /**
     * The serializer's form: bit n of seen marks element n as read; an unread name is null, an unread disabled flag
     * false and an unread toolbar a default LayoutEntry (what the serializer compares against).
     */
    public OpenAction(int seen, int id, String name, boolean disabled, LayoutEntry tabToolbar, LayoutEntry urlToolbar,
            LayoutEntry progressToolbar, LayoutEntry customToolbar) {
        this(id, (seen & 2) != 0 ? name : null, (seen & 4) != 0 && disabled,
                (seen & 8) != 0 ? tabToolbar : new LayoutEntry(),
                (seen & 16) != 0 ? urlToolbar : new LayoutEntry(),
                (seen & 32) != 0 ? progressToolbar : new LayoutEntry(),
                (seen & 64) != 0 ? customToolbar : new LayoutEntry());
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

    /** The order ParcelCreator kind 27 reads back: id, name, disabled, then the four entries. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        this.tabToolbar.writeToParcel(dest, flags);
        this.urlToolbar.writeToParcel(dest, flags);
        this.progressToolbar.writeToParcel(dest, flags);
        this.customToolbar.writeToParcel(dest, flags);
    }
}
