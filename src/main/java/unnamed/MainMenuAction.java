/*
 * Menu action record that is both kotlinx-serializable and Parcelable. It holds a fixed id plus a
 * mutable name, a disabled flag, and portrait and landscape positions. The direct constructor
 * builds it in code, the mask constructor is the serializer's entry point, and writeToParcel
 * flattens it for the Parcelable creator. Equality and hashing cover all five fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;

@Serializable
public final class MainMenuAction extends BaseAction {
    public static final MainMenuActionCompanion Companion = new MainMenuActionCompanion();
    public static final Parcelable.Creator<MainMenuAction> CREATOR = new PasteGoActionCreator((byte) 10);
    public final int menuId;
    public String name;
    public boolean disabled;
    public int positionPortrait;
    public int positionLandscape;

    /**
     * Argument order is id, portrait position, landscape position, name, disabled, which differs
     * from the field order.
     */
    public MainMenuAction(int i, int i2, int i3, String str, boolean z) {
        this.menuId = i;
        this.name = str;
        this.disabled = z;
        this.positionPortrait = i2;
        this.positionLandscape = i3;
    }

    /**
     * The optional fields use bits 2 name, 4 disabled, 8 portrait and 16 landscape; an absent
     * field takes null, false or 0. For example, mask 3 keeps id and name, leaves disabled false
     * and sets both positions to 0.
     */
    public MainMenuAction(int i, int i2, String str, boolean z, int i3, int i4) {
        super();
        // Bit 0 of the mask marks the required id field
        if (1 != (i & 1)) {
            Checks.throwMissingFields(i, 1, MainMenuActionSerializer.INSTANCE.getDescriptor());
            // Control never reaches the field assignments on this path: throw null ends it
            // whatever throwMissingFields does.
            throw null;
        }
        this.menuId = i2;
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 4) == 0) {
            this.disabled = false;
        } else {
            this.disabled = z;
        }
        if ((i & 8) == 0) {
            this.positionPortrait = 0;
        } else {
            this.positionPortrait = i3;
        }
        if ((i & 16) == 0) {
            this.positionLandscape = 0;
            return;
        }
        this.positionLandscape = i4;
    }

    @Override // unnamed.Action
    public final void setName(String str) {
        this.name = str;
    }

    @Override // unnamed.Action
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.Action
    public final boolean equals(Object obj) {
        // Name, disabled and both positions are mutable and take part in equals and hashCode, so
        // changing them after the action is used as a hash key changes its hash.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainMenuAction)) {
            return false;
        }
        MainMenuAction other = (MainMenuAction) obj;
        if (this.menuId != other.menuId) {
            return false;
        }
        if (!Checks.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.disabled != other.disabled) {
            return false;
        }
        if (this.positionPortrait != other.positionPortrait) {
            return false;
        }
        return this.positionLandscape == other.positionLandscape;
    }

    @Override // unnamed.Action
    public final int getId() {
        return this.menuId;
    }

    @Override // unnamed.Action
    public final String getName() {
        return this.name;
    }

    @Override // unnamed.Action
    public final int hashCode() {
        // Folds id, name (a null name counts as 0), disabled, portrait and landscape into one
        // hash, passing 31 as the multiplier at each step.
        int hashCode = Integer.hashCode(this.menuId) * 31;
        String str = this.name;
        return Integer.hashCode(this.positionLandscape) + FileUtils2.hashInt(this.positionPortrait, Helpers.hashWithBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.disabled), 31);
    }

    @Override // unnamed.Action
    public final boolean isDisabled() {
        return this.disabled;
    }

    @Override // unnamed.Action
    public final void setDisabled(boolean z) {
        this.disabled = z;
    }

    @Override
    public final String toString() {
        String str = this.name;
        boolean z = this.disabled;
        int i = this.positionPortrait;
        StringBuilder labeled = HashUtils.labelBuilder(this.menuId, "MainMenuAction(id=", ", name=", str, ", disabled=");
        labeled.append(z);
        labeled.append(", positionPortrait=");
        labeled.append(i);
        labeled.append(", positionLandscape=");
        return MessageFormatter.appendTo(this.positionLandscape, ")", labeled);
    }

    @Override // unnamed.Action
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order is id, name, disabled as 1 or 0, portrait, landscape; the reading side of
        // CREATOR must consume the same order.
        parcel.writeInt(this.menuId);
        parcel.writeString(this.name);
        parcel.writeInt(this.disabled ? 1 : 0);
        parcel.writeInt(this.positionPortrait);
        parcel.writeInt(this.positionLandscape);
    }
}
