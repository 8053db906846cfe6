/*
 * Action that carries an id, an optional name, a disabled flag and optional text, and works with
 * both kotlinx serialization and Android Parcel. The serialization constructor requires only id
 * and fills a missing name, disabled or text with null, false or null. The plain constructor sets
 * all four directly. name and disabled are mutable through the BaseAction setters, and equals,
 * hashCode, toString and writeToParcel all cover the four fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@TargetClass
public final class ToastAction extends BaseAction {

    public static final ToastActionCompanion Companion = new ToastActionCompanion();
    /**
     * Whatever reads an instance back through this creator must consume the fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<ToastAction> CREATOR = new ParcelCreator(19);
    public boolean disabled;
    public final int id;
    public String name;
    public String text;

    public ToastAction(int i, int id, String name, boolean disabled, String text) {
        super();
        // Bit 0 marks id and is required. Bits 1, 2 and 3 mark name, disabled and text; for
        // example, mask 5 keeps id and disabled, while name and text become null.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, ToastActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.disabled = false;
        } else {
            this.disabled = disabled;
        }
        if ((i & 8) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
    }

    /**
     * The argument order here is name, text, disabled, unlike the serialization constructor's
     * name, disabled, text.
     */
    public ToastAction(int id, String name, String text, boolean disabled) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.text = text;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastAction)) {
            return false;
        }
        ToastAction toastAction = (ToastAction) other;
        return this.id == toastAction.id && Intrinsics.areEqual(this.name, toastAction.name) && this.disabled == toastAction.disabled && Intrinsics.areEqual(this.text, toastAction.text);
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
        int iHashCode = Integer.hashCode(this.id) * 31;
        String name = this.name;
        // Folds id, then name (0 if null), then disabled with multiplier 31; text's hash is added
        // last without a multiplier.
        int iCombineHash = Helpers.hashWithBoolean((iHashCode + (name == null ? 0 : name.hashCode())) * 31, 31, this.disabled);
        String text = this.text;
        return iCombineHash + (text != null ? text.hashCode() : 0);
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
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String name = this.name;
        boolean disabled = this.disabled;
        String text = this.text;
        StringBuilder sbStartStringBuilder = HashUtils.labelBuilder(id, "ToastAction(id=", ", name=", name, ", disabled=");
        sbStartStringBuilder.append(disabled);
        sbStartStringBuilder.append(", text=");
        sbStartStringBuilder.append(text);
        sbStartStringBuilder.append(")");
        return sbStartStringBuilder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        // The boolean is written as an int, 1 for true and 0 for false, so the parcel order is id,
        // name, disabled, text.
        parcel.writeInt(this.disabled ? 1 : 0);
        parcel.writeString(this.text);
    }
}
