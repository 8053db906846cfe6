/*
 * Action that wraps another action with an id, an optional name, a disabled flag and a delay, and
 * can be serialized and parceled. The bitmask constructor fills fields from serialized input: bit
 * 1 marks id, which is required, and bits 2, 4, 8 and 16 mark name, disabled, delay and action,
 * each absent field taking a default. The other constructor takes every value directly. Equality
 * and hashing cover all five fields, and the title comes from the wrapped action only when no name
 * is set and that action is not a header.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

@Serializable
public final class DelayedAction extends BaseAction {
    public static final DelayedActionCompanion Companion = new DelayedActionCompanion();
    public static final Parcelable.Creator<DelayedAction> CREATOR = new CreatorFactory(23);
    public final int id;
    public String name;
    public boolean disabled;
    public long delay;
    public BaseAction action;

    /**
     * The first int is the presence mask and the second is the id.
     */
    public DelayedAction(int i, int i2, String str, boolean z, long j, BaseAction baseAction) {
        super();
        // If bit 1 is clear the id was missing from the input, so the kotlinx helper throws a
        // missing-field exception; the throw null after it is never reached.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, DelayedActionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = i2;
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
            // For example, a mask of 3 supplies only id and name, leaving disabled false, delay
            // 1000 and the looked-up default action.
            this.delay = 1000L;
        } else {
            this.delay = j;
        }
        if ((i & 16) == 0) {
            BaseAction.Companion.getClass();
            this.action = ColorSchemeHolder.lookup(0);
        } else {
            this.action = baseAction;
        }
    }

    /**
     * The action is checked non-null here, while name may be null.
     */
    public DelayedAction(int i, String str, boolean z, long j, BaseAction baseAction) {
        super();
        RuntimeChecks.checkNotNullParameter(baseAction, "action");
        this.id = i;
        this.name = str;
        this.disabled = z;
        this.delay = j;
        this.action = baseAction;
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
        if (!(obj instanceof DelayedAction)) {
            return false;
        }
        DelayedAction other = (DelayedAction) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.disabled != other.disabled) {
            return false;
        }
        if (this.delay != other.delay) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.action, other.action)) {
            return false;
        }
        return true;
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
        int hashCode = Integer.hashCode(this.id) * 31;
        String str = this.name;
        // The 31-multiplier chain runs over id, name (0 when null), disabled and delay, and the
        // action's hash is added last.
        int combineHashLong = DialogUtils.combine(Helpers.hashWithBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.disabled), 31, this.delay);
        BaseAction baseAction = this.action;
        return baseAction.hashCode() + combineHashLong;
    }

    @Override
    public final boolean isDisabled() {
        return this.disabled;
    }

    @Override
    public final CharSequence getTitle(Resources resources) {
        // With no name and a non-header action, the wrapped action supplies the title; a set name
        // or a header action defers to the base class.
        if (this.name == null && !((BaseAction) this.action).isHeader()) {
            return this.action.getTitle(resources);
        }
        return super.getTitle(resources);
    }

    @Override
    public final void setDisabled(boolean z) {
        this.disabled = z;
    }

    @Override
    public final String toString() {
        int i = this.id;
        String str = this.name;
        boolean z = this.disabled;
        long j = this.delay;
        BaseAction baseAction = this.action;
        StringBuilder sb = new StringBuilder("DelayedAction(id=");
        sb.append(i);
        sb.append(", name=");
        sb.append(str);
        sb.append(", disabled=");
        sb.append(z);
        sb.append(", delay=");
        sb.append(j);
        sb.append(", action=");
        sb.append(baseAction);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        RuntimeChecks.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.disabled ? 1 : 0);
        parcel.writeLong(this.delay);
        parcel.writeParcelable(this.action, i);
    }

    @Override
    public final void setName(String str) {
        this.name = str;
    }
}
