// Named by ParcelCreatorDispatcher (kind 25), ClickHandler (kind 7) and EditDialogPresenter, and in no file: an
// editor action (id, name, disabled flag, a text and the ActionPayload it opens); members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExportAction extends BaseAction {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<ExportAction> CREATOR = new ParcelCreatorDispatcher((byte) 25);
    public final int id;
    public String name;
    public boolean disabled;
    public String text;
    public ActionPayload action;

    public ExportAction(int id, String name, boolean disabled, String text, ActionPayload action) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.text = text;
        this.action = action;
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

    /** The order ParcelCreatorDispatcher kind 25 reads back: id, name, disabled, text, then the action. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeString(this.text);
        dest.writeParcelable(this.action, flags);
    }

    /** The companion ParcelCreatorDispatcher touches before reading. */
    public static final class Companion {
    }
}
