/*
 * A serializable and parcelable action that opens a URL with a chosen load type. It carries an id,
 * an optional name, a disabled flag, the URL and a LoadType. Three constructors cover direct
 * creation, a short form with defaults, and deserialization, where a bitmask records which fields
 * were present. equals, hashCode and toString use all five fields. writeToParcel writes them in
 * the order id, name, disabled, url and load type name.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;

import android.os.Parcel;
import android.os.Parcelable;
import jp.prideto.berrybrowser.common.model.LoadType;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class OpenUrlAction extends BaseAction {
    public static final OpenUrlActionCompanion Companion = new OpenUrlActionCompanion();
    public static final Parcelable.Creator<OpenUrlAction> CREATOR = new ParcelCreator(17);
    /**
     * One slot per field in declaration order, and only the fifth, for loadType, holds a
     * serializer. PUBLICATION mode lets concurrent first uses each run the initializer, but all of
     * them see a single published value.
     */
    public static final Lazy[] serializers;
    public final int actionId;
    public String name;
    public boolean disabled;
    public String url;
    public LoadType loadType;

    static {
        ElementFactory loadTypeSerializer = new ElementFactory(25);
        serializers = new Lazy[]{null, null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, loadTypeSerializer)};
    }

    public OpenUrlAction(int id, String name, boolean disabled, String url, LoadType loadType) {
        super();
        this.actionId = id;
        this.name = name;
        this.disabled = disabled;
        this.url = url;
        this.loadType = loadType;
    }

    public OpenUrlAction(int id, int mask, String url) {
        // Short form: name is null, disabled is false and the load type is CURRENT. Bit 8 of mask
        // replaces url with the empty string, so mask 8 gives an empty url and mask 0 keeps the
        // given one.
        this(id, null, false, (mask & 8) != 0 ? "" : url, LoadType.CURRENT);
    }

    public OpenUrlAction(int seen, int id, String name, boolean disabled, String url, LoadType loadType) {
        super();
        // Bit 1 marks id as present and is required. Without it, a missing-field exception is
        // thrown, so the throw null after it is never reached.
        if(1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, OpenUrlActionSerializer.instance.getDescriptor());
            throw null;
        } else {
            this.actionId = id;
            // Bits 2, 4, 8 and 16 mark name, disabled, url and loadType, and an unset bit gives
            // that field's default. For example, seen 9 (1 + 8) keeps id and url but sets name to
            // null, disabled to false and loadType to CURRENT.
            if((seen & 2) == 0) {
                this.name = null;
            } else {
                this.name = name;
            }

            if((seen & 4) == 0) {
                this.disabled = false;
            } else {
                this.disabled = disabled;
            }

            if((seen & 8) == 0) {
                this.url = "";
            } else {
                this.url = url;
            }

            if((seen & 16) == 0) {
                this.loadType = LoadType.CURRENT;
            } else {
                this.loadType = loadType;
            }

        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof OpenUrlAction)) {
            return false;
        } else {
            OpenUrlAction action = (OpenUrlAction)other;
            if(this.actionId != action.actionId) {
                return false;
            } else if(!Intrinsics.areEqual(this.name, action.name)) {
                return false;
            } else if(this.disabled != action.disabled) {
                return false;
            } else if(!Intrinsics.areEqual(this.url, action.url)) {
                return false;
            } else if(this.loadType != action.loadType) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final int getId() {
        return this.actionId;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final LoadType getLoadType() {
        return this.loadType;
    }

    @Override
    public final int hashCode() {
        // Id, name (0 when null), disabled and url are folded in with factor 31. loadType's hash
        // is added last with no further multiply.
        int idHash = Integer.hashCode(this.actionId) * 31;
        String name = this.name;
        int combined = HashUtils.combine(Helpers.hashWithBoolean((idHash + (name == null ? 0 : name.hashCode())) * 31, 31, this.disabled), 31, this.url);
        // loadType must be non-null here and in writeToParcel, which both dereference it.
        return this.loadType.hashCode() + combined;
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
        int id = this.actionId;
        String name = this.name;
        boolean disabled = this.disabled;
        String url = this.url;
        LoadType loadType = this.loadType;
        StringBuilder builder = HashUtils.labelBuilder(id, "OpenUrlAction(id=", ", name=", name, ", disabled=");
        builder.append(disabled);
        builder.append(", url=");
        builder.append(url);
        builder.append(", loadType=");
        builder.append(loadType);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.actionId);
        dest.writeString(this.name);
        // The boolean is written as 1 or 0 and the enum by its constant name, so reading a parcel
        // back depends on those names staying the same.
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeString(this.url);
        dest.writeString(this.loadType.name());
    }
}
