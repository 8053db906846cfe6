/*
 * Holds an action record with an id, a name and disabled and background flags, and it travels
 * through both kotlinx.serialization and Android Parcels. equals and hashCode cover all four
 * fields. Because name and disabled can be changed through setters, changing them on an instance
 * already kept in a hash set or map changes its hash. The deserialization constructor fills
 * missing optional fields with null or false and rejects input that has no id.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NavLockAction extends BaseAction {
    public static final NavLockActionCompanion Companion = new NavLockActionCompanion();
    public static final Parcelable.Creator<NavLockAction> CREATOR = new NavLockCreator(12);
    public final int id;
    public String name;
    public boolean disabled;
    public boolean background;

    public NavLockAction(final int id, final String name, final boolean disabled, final boolean background) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.background = background;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof NavLockAction) {
                final NavLockAction navLockAction = (NavLockAction) o;
                if (this.id == navLockAction.id) {
                    // Intrinsics.areEqual is null-safe, so two actions with null names are equal
                    // here.
                    if (Intrinsics.areEqual(this.name, navLockAction.name)) {
                        if (this.disabled == navLockAction.disabled) {
                            if (this.background == navLockAction.background) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setName(final String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        final int id = this.id;
        final String name = this.name;
        final boolean disabled = this.disabled;
        final boolean background = this.background;
        final StringBuilder appendFields = HashUtils.labelBuilder(id, "NavLockAction(id=", ", name=", name, ", disabled=");
        appendFields.append(disabled);
        appendFields.append(", background=");
        appendFields.append(background);
        appendFields.append(")");
        return appendFields.toString();
    }

    // Deserialization constructor; bit flags in seen mark which fields were present
    public NavLockAction(final int seen, final int id, final String name, final boolean disabled, final boolean background) {
        // Bit 0x1 marks id, the only required field. If it is clear, the missing-field exception
        // is raised with the seen mask; for example, seen=0x6, with only name and disabled
        // present, fails here.
        if (1 != (seen & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, NavLockActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bits 0x2, 0x4 and 0x8 mark name, disabled and background. A clear bit gives the default,
        // so seen=0x9 yields name null and disabled false but keeps background.
        if ((seen & 0x2) == 0x0) {
            this.name = null;
        }
        else {
            this.name = name;
        }
        if ((seen & 0x4) == 0x0) {
            this.disabled = false;
        }
        else {
            this.disabled = disabled;
        }
        if ((seen & 0x8) == 0x0) {
            this.background = false;
        }
        else {
            this.background = background;
        }
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean isDisabled() {
        return this.disabled;
    }

    @Override
    public final void setDisabled(final boolean disabled) {
        this.disabled = disabled;
    }

    public final boolean isBackground() {
        return this.background;
    }

    @Override
    public final int hashCode() {
        final int hashCode = Integer.hashCode(this.id);
        final String name = this.name;
        // A null name adds 0. The running value is multiplied by 31 before hashWithBoolean folds
        // in disabled, and background's hash is added last.
        return Helpers.hashWithBoolean((hashCode * 31 + ((name == null) ? 0 : name.hashCode())) * 31, 31, this.disabled) + Boolean.hashCode(this.background);
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The write order is id, name, disabled, background, with the booleans stored as 1 or 0
        // ints. Reading from the Parcel has to follow this same order.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeInt(this.background ? 1 : 0);
    }
}
