/*
 * Serializable and Parcelable action holding id, name, disabled and a LoadType. Its
 * deserialization constructor requires id and gives the other fields defaults. Parceling writes
 * the four fields in order, with loadType as its enum name. equals, hashCode and toString cover
 * all four fields.
 */
package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;
import kotlin.Lazy;

import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TranslateAction extends BaseAction {
    public final int id;
    public String name;
    public boolean disabled;
    public LoadType loadType;
    public static final TranslateActionCompanion Companion = new TranslateActionCompanion();
    public static final Parcelable.Creator<TranslateAction> CREATOR = new ParcelCreatorImpl((byte) 0);
    /**
     * Slots line up with id, name, disabled and loadType; only loadType has its own serializer,
     * created lazily from LoadTypeSerializer.
     */
    public static final Lazy[] childSerializers = new Lazy[]{
            null,
            null,
            null,
            FragmentUtils.lazy(2, new LoadTypeSerializer((byte) 17))
    };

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

    public TranslateAction(int id, String name, boolean disabled, LoadType loadType) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.loadType = loadType;
    }

    // Deserialization constructor; the mask marks which fields are present
    public TranslateAction(int mask, int id, String name, boolean disabled, LoadType loadType) {
        // Bit 1 (id) is required: without it, the missing-field exception is raised with the
        // serializer's descriptor.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, TranslateActionSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bits 2, 4 and 8 gate name, disabled and loadType, which default to null, false and
        // LoadType.CURRENT; e.g. mask 3 gives the id and name, with false and CURRENT.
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
            this.loadType = LoadType.CURRENT;
            return;
        }
        this.loadType = loadType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order id, name, disabled as 1 or 0, then loadType's enum name, must match what
        // CREATOR reads.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeString(this.loadType.name());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranslateAction)) {
            return false;
        }
        TranslateAction action = (TranslateAction) other;
        if (this.id != action.id) {
            return false;
        }
        if (!Checks.areEqual(this.name, action.name)) {
            return false;
        }
        if (this.disabled != action.disabled) {
            return false;
        }
        // Enum constants are singletons, so == compares loadType correctly.
        return this.loadType == action.loadType;
    }

    @Override
    public final int hashCode() {
        // Folds id, name and disabled with 31, passing disabled through Helpers.hashWithBoolean,
        // then adds loadType's hash instead of multiplying it in.
        int idHash = Integer.hashCode(this.id) * 31;
        String name = this.name;
        int combined = Helpers.hashWithBoolean((idHash + (name == null ? 0 : name.hashCode())) * 31, 31, this.disabled);
        return this.loadType.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return HashUtils.labelBuilder(this.id, "TranslateAction(id=", ", name=", this.name, ", disabled=")
                .append(this.disabled).append(", loadType=").append(this.loadType).append(")").toString();
    }
}
