/*
 * Holds an action id, an optional name, a disabled flag and a LoadType. It can travel through
 * kotlinx serialization, via the seenFields constructor and childSerializers, and through an
 * Android Parcel, via writeToParcel and CREATOR. The name and disabled flag can change through the
 * setters while actionId stays fixed, and equals and hashCode both cover all four fields.
 */
package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;
import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PasteGoAction extends BaseAction {
    public static final PasteGoActionCompanion Companion = new PasteGoActionCompanion();
    public static final Parcelable.Creator<PasteGoAction> CREATOR = new PasteGoActionCreator((byte) 25);
    /**
     * Only the fourth slot, in loadType's position, has a lazily created serializer; the other
     * three are null.
     */
    public static final LazyValue[] childSerializers = {null, null, null, LazyHelpers.createLazy(2, new SerializerProvider((byte) 26))};

    public PasteGoAction(int actionId, String name, boolean disabled, LoadType loadType) {
        this.actionId = actionId;
        this.name = name;
        this.disabled = disabled;
        this.loadType = loadType;
    }

    // seenFields is the bit mask of the fields present in the serialized form
    public PasteGoAction(int seenFields, int actionId, String name, boolean disabled, LoadType loadType) {
        super();
        // Bit 1 (actionId) is required, and its absence throws a missing-field exception. Bits 2,
        // 4 and 8 fall back to a null name, false and LoadType.CURRENT. For example, seenFields 5
        // keeps actionId and disabled, leaving name null and loadType CURRENT.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, PasteGoActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.actionId = actionId;
        if ((seenFields & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenFields & 4) == 0) {
            this.disabled = false;
        } else {
            this.disabled = disabled;
        }
        if ((seenFields & 8) == 0) {
            this.loadType = LoadType.CURRENT;
            return;
        }
        this.loadType = loadType;
    }

    @Override
    public final void setName(String str) {
        this.name = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasteGoAction)) {
            return false;
        }
        PasteGoAction pasteGoAction = (PasteGoAction) obj;
        if (this.actionId != pasteGoAction.actionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, pasteGoAction.name)) {
            return false;
        }
        if (this.disabled != pasteGoAction.disabled) {
            return false;
        }
        return this.loadType == pasteGoAction.loadType;
    }

    @Override
    public final int getId() {
        return this.actionId;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Combines actionId, the name's hash (or 0 when the name is null), disabled and loadType
        // in that order, matching the fields equals compares.
        int hashCode = Integer.hashCode(this.actionId) * 31;
        String str = this.name;
        return this.loadType.hashCode() + Helpers.hashWithBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.disabled);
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
        String str = this.name;
        boolean disabled = this.disabled;
        LoadType loadType = this.loadType;
        return HashUtils.labelBuilder(this.actionId, "PasteGoAction(id=", ", name=", str, ", disabled=").append(disabled).append(", loadType=").append(loadType)
                .append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written in the order id, name, disabled as 1 or 0, then loadType by enum name. Reading
        // code must consume the values in the same order.
        parcel.writeInt(this.actionId);
        parcel.writeString(this.name);
        parcel.writeInt(this.disabled ? 1 : 0);
        parcel.writeString(this.loadType.name());
    }

    public final int actionId;
    public boolean disabled;
    public LoadType loadType;
    public String name;
}
