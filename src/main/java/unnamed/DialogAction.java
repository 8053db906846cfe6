/*
 * Holds a dialog action with an id, an optional name, a disabled flag, optional text and a
 * required Action. It can be built by kotlinx serialization, from a presence mask, or directly in
 * code. Written to a Parcel, its fields go out in the order id, name, disabled as an int, text and
 * action, so a reader must take them in that order.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

@Serializable
public final class DialogAction extends BaseAction {
    public static final DialogActionCompanion Companion = new DialogActionCompanion();
    public static final Parcelable.Creator<DialogAction> CREATOR = new CreatorFactory(24);

    public final int id;
    public String name;
    public boolean disabled;
    public String text;
    public Action action;

    /**
     * Bits of the mask mark which fields are present: 1 is id (required), 2 is name, 4 is
     * disabled, 8 is text and 16 is action. For example, mask 5 keeps id and disabled, sets name
     * and text to null, and sets action to ColorSchemeHolder.lookup(0).
     */
    public DialogAction(int mask, int id, String name, boolean disabled, String text, Action action) {
        if (1 != (mask & 1)) {
            // throwMissingFieldException reports the missing id and throws, so the throw on the
            // next line only ends the branch.
            PluginExceptionsKt.throwMissingFieldException(mask, 1, DialogActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.disabled = false;
        } else {
            this.disabled = disabled;
        }
        if ((mask & 8) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((mask & 16) == 0) {
            // If the action is absent, it defaults to the entry that ColorSchemeHolder.lookup
            // returns for 0.
            this.action = ColorSchemeHolder.lookup(0);
        } else {
            this.action = action;
        }
    }

    public DialogAction(int id, String name, boolean disabled, String text, Action action) {
        // In this form only action is checked for null; name and text may be null.
        Checks.checkNotNullParameter(action, "action");
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.text = text;
        this.action = action;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogAction)) {
            return false;
        }

        DialogAction that = (DialogAction) other;

        if (this.id != that.id) {
            return false;
        }

        if (!Checks.areEqual(this.name, that.name)) {
            return false;
        }

        if (this.disabled != that.disabled) {
            return false;
        }

        if (!Checks.areEqual(this.text, that.text)) {
            return false;
        }

        if (!Checks.areEqual(this.action, that.action)) {
            return false;
        }

        return true;
    }

    /**
     * The setters change fields that feed equals and hashCode, so an instance held in a hash set
     * or map should not be changed in place.
     */
    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final int hashCode() {
        // The hash chains id, name (0 if null), disabled through Helpers.hashWithBoolean, text (0
        // if null) and action, multiplying by 31 between steps. For example, id 2 with a null name
        // gives 62, then 1922 before the flag is mixed in.
        int hash1 = Integer.hashCode(this.id) * 31;
        String hash2 = this.name;

        int hash3 = hash2 == null ? 0 : hash2.hashCode();

        hash1 += hash3;
        int hash5 = hash1 * 31;

        int hash6 = Helpers.hashWithBoolean(hash5, 31, this.disabled);
        int hash7 = this.text != null ? this.text.hashCode() : 0;

        hash6 += hash7;
        int hash8 = hash6 * 31;
        int hash9 = this.action.hashCode();

        return hash8 + hash9;
    }

    @Override
    public final boolean isDisabled() {
        return this.disabled;
    }

    @Override
    public final CharSequence getTitle(Resources resources) {
        // The action's title is used only when there is no name and the action is not a header;
        // otherwise the superclass title applies.
        if (this.name == null) {
            // The cast throws ClassCastException if action is not an BaseAction.
            if (!((BaseAction) this.action).isHeader()) {
                return this.action.getTitle(resources);
            }
        }

        return super.getTitle(resources);
    }

    @Override
    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;

        boolean disabled = this.disabled;
        String text = this.text;
        Action action = this.action;

        StringBuilder sb = new StringBuilder();
        sb.append("DialogAction(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", disabled=");
        sb.append(disabled);
        sb.append(", text=");

        sb.append(text);
        sb.append(", action=");
        sb.append(action);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        // The boolean is written as 1 or 0, because it is stored as an int.
        parcel.writeInt(this.disabled ? 1 : 0);
        parcel.writeString(this.text);
        parcel.writeParcelable(this.action, flags);
    }
}
