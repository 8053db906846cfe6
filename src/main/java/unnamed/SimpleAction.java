/*
 * Serializable and Parcelable action with an id, a mutable name and a disabled flag. It writes
 * itself to a Parcel in a fixed order that CREATOR has to read back. A mask-driven constructor
 * serves deserialization, and any field it lacks takes a default. equals, hashCode and toString
 * all use the same three fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;

@Serializable
public final class SimpleAction extends BaseAction {
    public final int id;
    public String name;
    public boolean disabled;
    public static final SimpleActionCompanion Companion = new SimpleActionCompanion();
    public static final Parcelable.Creator<SimpleAction> CREATOR = new CreatorFactory((byte) 12);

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

    public SimpleAction(int id, String name, boolean disabled) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
    }

    /**
     * Bit 2 of mask replaces the given name with null, and disabled is always false; e.g. mask 2
     * gives (id, null, false), while mask 0 keeps the name.
     */
    public SimpleAction(int id, String name, int mask) {
        this(id, (mask & 2) != 0 ? null : name, false);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order id, name, disabled (as 1 or 0) must match what CREATOR reads.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
    }

    // Deserialization constructor; the mask marks which fields are present
    public SimpleAction(String name, boolean disabled, int mask, int id) {
        // Bits 1, 2 and 4 gate id, name and disabled, and a clear bit gives 0, null or false; e.g.
        // mask 5 keeps id and disabled and sets name to null.
        if ((mask & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        this.name = (mask & 2) == 0 ? null : name;
        if ((mask & 4) == 0) {
            this.disabled = false;
            return;
        }
        this.disabled = disabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleAction)) {
            return false;
        }
        SimpleAction action = (SimpleAction) other;
        if (this.id != action.id) {
            return false;
        }
        if (!Checks.areEqual(this.name, action.name)) {
            return false;
        }
        return this.disabled == action.disabled;
    }

    @Override
    public final int hashCode() {
        // Folds id, name (0 when null) and disabled with multiplier 31; e.g. id 1, a null name and
        // false give (31 + 0) * 31 + 1237 = 2198.
        int idHash = Integer.hashCode(this.id) * 31;
        String name = this.name;
        int nameHash = name == null ? 0 : name.hashCode();

        return (idHash + nameHash) * 31 + Boolean.hashCode(this.disabled);
    }

    @Override
    public final String toString() {
        return FileUtils2.finishToString(")", HashUtils.labelBuilder(this.id, "SimpleAction(id=", ", name=", this.name, ", disabled="), this.disabled);
    }
}
