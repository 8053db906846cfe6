// Payload of SwitchLambda kind 0 (ActionDialogPresenter creates it); members from
// ActionDialogPresenter and SwitchLambda kind 0.
package unnamed;

import android.os.Parcel;

/**
 * An action that first asks for confirmation: ActionDialogPresenter shows textId as the message, and the answer is
 * stored in choice before the action is dispatched to the result listener (SwitchLambda kind 0).
 */
public final class ShowDialogAction extends BaseAction {
    public final int id;
    public String name;
    public boolean disabled;
    public final int textId;
    public Integer choice;

    public ShowDialogAction(int id, String name, boolean disabled, int textId) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.textId = textId;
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

    /** Field order id, name, disabled (1 or 0), textId; the answer is not kept. */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeInt(this.textId);
    }
}
