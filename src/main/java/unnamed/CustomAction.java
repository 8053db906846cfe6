/*
 * A serializable and parcelable action with an id, an optional name, a disabled flag and a list of
 * child actions. It is built either by the kotlinx serialization constructor, which reads a
 * bitmask of present fields, or directly with all four values. equals, hashCode and toString cover
 * all four fields. writeToParcel writes them in a fixed order that the shared CREATOR must read
 * back. getIcon takes its icon from the first enabled child when that child has a non-default
 * icon.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

@Serializable
public final class CustomAction extends BaseAction {
    public static final EntityCompanion Companion;
    public static final Parcelable.Creator<CustomAction> CREATOR;
    public static final LazyValue[] childSerializers;
    public final int actionId;
    public List actions;
    public boolean disabled;
    public String name;

    static {
        // The four slots follow the property order id, name, disabled, actions. Only slot 3, the
        // actions list, gets a lazily built serializer, and the other three stay null.
        ValueSupplier2 valueSupplier2 = new ValueSupplier2((byte) 4);
        LazyValue[] lazyValueArr = new LazyValue[4];
        for (int i = 0; i < 4; i++) {
            lazyValueArr[i] = null;
        }
        lazyValueArr[3] = ViewUtils.lazy(2, valueSupplier2);
        childSerializers = lazyValueArr;
        Companion = new EntityCompanion();
        CREATOR = new ParcelCreatorDispatcher((byte) 16);
    }

    public CustomAction(int i, int i2, String str, boolean z, List list) {
        super();
        // Bit 1 marks actionId, which is required, so without it this throws. Example: a mask of
        // 0b1010 has bit 1 clear and throws. A mask of 0b0011 keeps id and name, sets disabled to
        // false and sets actions to the empty list.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, CustomActionSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This statement only ends the branch for
            // the compiler.
            throw null;
        }
        this.actionId = i2;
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
            // Defaulting to the empty list keeps actions non-null, which hashCode and getIcon
            // depend on because they call methods on it.
            this.actions = EmptyList.INSTANCE;
        } else {
            this.actions = list;
        }
    }

    public CustomAction(int i, String str, boolean z, List list) {
        this.actionId = i;
        this.name = str;
        this.disabled = z;
        this.actions = list;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomAction)) {
            return false;
        }
        CustomAction customAction = (CustomAction) obj;
        // Intrinsics.areEqual treats two null names as equal. List equality makes the order of the
        // child actions matter.
        if (this.actionId == customAction.actionId && Intrinsics.areEqual(this.name, customAction.name) && this.disabled == customAction.disabled && Intrinsics.areEqual(this.actions, customAction.actions)) {
            return true;
        }
        return false;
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
        int hashCode = Integer.hashCode(this.actionId) * 31;
        String str = this.name;
        // A null name contributes 0. The actions hash is added last, after id, name and disabled
        // have been folded in with factor 31.
        return this.actions.hashCode() + Helpers.hashWithBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.disabled);
    }

    @Override
    public final boolean isDisabled() {
        return this.disabled;
    }

    @Override
    public final void setDisabled(boolean z) {
        this.disabled = z;
    }

    @Override
    public final void setName(String str) {
        this.name = str;
    }

    public final String toString() {
        int i = this.actionId;
        String str = this.name;
        boolean z = this.disabled;
        List list = this.actions;
        StringBuilder m = HashUtils.labelBuilder(i, "CustomAction(id=", ", name=", str, ", disabled=");
        m.append(z);
        m.append(", actions=");
        m.append(list);
        m.append(")");
        return m.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The order is id, name, disabled as 1 or 0, the list size, then each child. The reader
        // must consume the values in exactly this order.
        parcel.writeInt(this.actionId);
        parcel.writeString(this.name);
        parcel.writeInt(this.disabled ? 1 : 0);
        List list = this.actions;
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Every child must be Parcelable, or this cast fails partway through the write.
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
    }

    // Uses the icon of the first enabled action, falling back to the default icon.
    @Override
    public final Drawable getIcon(Resources resources) {
        Object obj;
        Iterator it = this.actions.iterator();
        // Stops at the first child whose isDisabled is false. obj stays null when the list is
        // empty or every child is disabled.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Action actionData = (Action) obj;
            if (!actionData.isDisabled()) {
                break;
            }
        }
        Action actionData2 = (Action) obj;
        // A child that reports hasDefaultIcon is passed over as well, so the base class icon is
        // used in that case too.
        if (actionData2 != null && !((Action) actionData2).hasDefaultIcon()) {
            return actionData2.getIcon(resources);
        }
        return super.getIcon(resources);
    }
}
