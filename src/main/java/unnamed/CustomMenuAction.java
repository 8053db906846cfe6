/*
 * Menu action value holding an id, an optional name, a disabled flag, a list of child actions and
 * a showDialog flag. It can be built directly, built from kotlinx serialization through Companion
 * and the mask constructor, or sent through Android parcels with writeToParcel and CREATOR. equals
 * and hashCode cover all five fields, so two actions with the same values compare equal however
 * they were made. name and disabled can change through their setters; id is final.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

@Serializable
public final class CustomMenuAction extends BaseAction {

    public static final SerializerAccess3 Companion = new SerializerAccess3();
    public static final Parcelable.Creator<CustomMenuAction> CREATOR = new ParcelCreatorDispatcher((byte) 18);
    /**
     * One slot per field in the order id, name, disabled, actions, showDialog; only the actions
     * slot at index 3 is filled, through createDataStoreDelegate.
     */
    public static final LazyValue[] childSerializers = {null, null, null, ViewUtils.createDataStoreDelegate(2, new ValueSupplier2((byte) 5)), null};

    public final int id;

    public String name;

    public boolean disabled;

    public List actions;

    public boolean showDialog;

    public CustomMenuAction(int id, String name, List actions, boolean disabled, boolean showDialog) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.actions = actions;
        this.showDialog = showDialog;
    }

    /**
     * Convenience form with name null and both flags false; bit 8 in mask discards the given list
     * for EmptyList.INSTANCE, so mask 8 gives an empty list while mask 0 keeps actions.
     */
    public CustomMenuAction(int id, int mask, List actions) {
        this(id, null, (mask & 8) != 0 ? EmptyList.INSTANCE : actions, false, false);
    }

    // Deserialization constructor: bits of mask mark which fields were present.
    public CustomMenuAction(int mask, int id, String name, boolean disabled, List actions, boolean showDialog) {
        super();
        // Bit 1 (id) is required: without it throwMissingFieldException is called, and throw null
        // ends this path so id is never left unassigned.
        if (1 != (mask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 1, CustomMenuActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Absent optional fields get fixed defaults: mask 0x3 keeps id and name but leaves
        // disabled false, actions EmptyList.INSTANCE and showDialog false.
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
            this.actions = EmptyList.INSTANCE;
        } else {
            this.actions = actions;
        }
        if ((mask & 0x10) == 0) {
            this.showDialog = false;
            return;
        }
        this.showDialog = showDialog;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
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
        if (!(other instanceof CustomMenuAction)) {
            return false;
        }
        CustomMenuAction action = (CustomMenuAction) other;
        if (this.id != action.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, action.name)) {
            return false;
        }
        if (this.disabled != action.disabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actions, action.actions)) {
            return false;
        }
        return this.showDialog == action.showDialog;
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
    public final int hashCode() {
        int hash = Integer.hashCode(this.id) * 31;
        String name = this.name;
        // A 31-multiplier chain over the same fields equals compares, with a null name counting as
        // 0, so equal actions hash alike.
        int withDisabled = Helpers.hashWithBoolean((hash + (name == null ? 0 : name.hashCode())) * 31, 31, this.disabled);
        int withActions = (this.actions.hashCode() + withDisabled) * 31;
        return Boolean.hashCode(this.showDialog) + withActions;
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
    public final String toString() {
        return FileUtils2.finishToString(")", HashUtils.labelBuilder(this.id, "CustomMenuAction(id=", ", name=", this.name, ", disabled=").append(this.disabled).append(", actions=").append(this.actions).append(", showDialog="), this.showDialog);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order is id, name, disabled as 0 or 1, list size, each element, then showDialog as
        // 0 or 1; the reader behind CREATOR has to consume them in this same order.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        List actions = this.actions;
        dest.writeInt(actions.size());
        // Each element is cast to Parcelable, so a list holding anything else fails here with
        // ClassCastException.
        for (Parcelable parcelable : (List<Parcelable>) actions) {
            dest.writeParcelable(parcelable, flags);
        }
        dest.writeInt(this.showDialog ? 1 : 0);
    }
}
