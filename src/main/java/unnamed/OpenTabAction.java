/*
 * Parcelable, serializable value for an open-tab action: an id, an optional name, and the flags
 * disabled, nextToCurrent and inBackground. equals and hashCode use all five fields, toString
 * lists them, and writeToParcel writes them in declaration order with each flag as 1 or 0. The
 * second constructor takes a bitmask of present fields for kotlinx.serialization decoding: the id
 * is required, and a missing optional field becomes null or false.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@TargetClass
public final class OpenTabAction extends BaseAction {
    public static final OpenTabActionCompanion Companion;
    public static final Parcelable.Creator<OpenTabAction> CREATOR;
    /**
     * Only id is final; name and disabled change through setters, which changes equals and
     * hashCode, so an instance changed while held in a hash-based collection is no longer found
     * there.
     */
    public final int id;
    public String name;
    public boolean disabled;
    public boolean nextToCurrent;
    public boolean inBackground;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenTabAction)) {
            return false;
        }
        object = (OpenTabAction)object;
        if (this.id != ((OpenTabAction)object).id) {
            return false;
        }
        // areEqual treats two null names as equal.
        if (!Intrinsics.areEqual(this.name, ((OpenTabAction)object).name)) {
            return false;
        }
        if (this.disabled != ((OpenTabAction)object).disabled) {
            return false;
        }
        if (this.nextToCurrent != ((OpenTabAction)object).nextToCurrent) {
            return false;
        }
        return this.inBackground == ((OpenTabAction)object).inBackground;
    }

    @Override
    public final void setName(String string) {
        this.name = string;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final boolean getInBackground() {
        return this.inBackground;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order that equals compares them, and a null name adds 0.
        int n2 = Integer.hashCode(this.id) * 31;
        String string = this.name;
        n2 = Helpers.hashWithBoolean(Helpers.hashWithBoolean((n2 + (string == null ? 0 : string.hashCode())) * 31, 31, this.disabled), 31, this.nextToCurrent);
        return Boolean.hashCode(this.inBackground) + n2;
    }

    @Override
    public final boolean isDisabled() {
        return this.disabled;
    }

    public final boolean getNextToCurrent() {
        return this.nextToCurrent;
    }

    @Override
    public final void setDisabled(boolean bl) {
        this.disabled = bl;
    }

    @Override
    public final String toString() {
        return FileUtils2.finishToString(")", HashUtils.labelBuilder(this.id, "OpenTabAction(id=", ", name=", this.name, ", disabled=").append(this.disabled).append(", nextToCurrent=").append(this.nextToCurrent).append(", inBackground="), this.inBackground);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        // Flags are written as ints in a fixed order, and CREATOR must read them back in the same
        // order.
        parcel.writeInt(this.disabled ? 1 : 0);
        parcel.writeInt(this.nextToCurrent ? 1 : 0);
        parcel.writeInt(this.inBackground ? 1 : 0);
    }

    public OpenTabAction(int n, String object, boolean bl, boolean bl2, boolean bl3) {
        this.id = n;
        this.name = object;
        this.disabled = bl;
        this.nextToCurrent = bl2;
        this.inBackground = bl3;
    }

    public OpenTabAction(int n, int n2, String string, boolean bl, boolean bl2, boolean bl3) {
        super();
        // Bit 0 marks the id as present and is required; without it throwMissingFieldException is
        // called with the serializer's descriptor. For example, a mask of 3 keeps id and name and
        // sets all three flags to false.
        if ((n & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, OpenTabActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = n2;
        this.name = (n & 2) == 0 ? null : string;
        this.disabled = (n & 4) == 0 ? false : bl;
        this.nextToCurrent = (n & 8) == 0 ? false : bl2;
        this.inBackground = (n & 0x10) == 0 ? false : bl3;
    }

    static {
        Companion = new OpenTabActionCompanion();
        // CREATOR is a ParcelCreator built with tag 16.
        CREATOR = new ParcelCreator(16);
    }
}
