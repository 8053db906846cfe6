/*
 * Parcelable, serializable action that switches to the tab given by id and carries an optional
 * name, a disabled flag and a loopTab flag. It is built either directly or by the generated
 * serializer through the seenFields constructor. It round-trips through a Parcel via writeToParcel
 * and CREATOR. equals, hashCode and toString cover all four fields, so actions with equal values
 * act as equal keys.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@TargetClass
public final class ChangeTabAction extends BaseAction {
    public final int id;
    public String name;
    public boolean disabled;
    public boolean loopTab;

    public static final Parcelable.Creator<ChangeTabAction> CREATOR = new CreatorFactory(11);
    public static final SerializerCompanion3 Companion = new SerializerCompanion3();

    @Override
    public final int describeContents() {
        return 0;
    }

    // Used by the generated serializer; bits of seenFields mark which fields were present
    public ChangeTabAction(int seenFields, int id, String name, boolean disabled, boolean loopTab) {
        // Bit 1 marks id, the only required field, so a missing id throws before any field is set.
        // The other bits are 2 for name (default null), 4 for disabled (default false) and 8 for
        // loopTab (default true). For example, seenFields 5 takes id and disabled from the
        // arguments, leaves name null and sets loopTab to true.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ChangeTabActionSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached and only
            // ends the branch.
            throw null;
        }
        this.id = id;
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
            this.loopTab = true;
            return;
        }
        this.loopTab = loopTab;
    }

    public ChangeTabAction(int id, String title, boolean disable, boolean loop) {
        this.id = id;
        this.name = title;
        this.disabled = disable;
        this.loopTab = loop;

    }

    @Override
    public final int getId() {
        int id = this.id;
        return id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setName(String str) {
        this.name = str;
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChangeTabAction)) {
            return false;
        }
        ChangeTabAction other2 = (ChangeTabAction) other;
        if (this.id != other2.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        if (this.disabled != other2.disabled) {
            return false;
        }
        if (this.loopTab != other2.loopTab) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.id) * 31;
        String str = this.name;
        // Hash chain with multiplier 31: the id hash times 31, plus the name hash (0 when null),
        // times 31, then combined with disabled by the helper before loopTab's hash is added last.
        int combined = Helpers.hashWithBoolean((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.disabled);
        return Boolean.hashCode(this.loopTab) + combined;
    }

    @Override
    public final String toString() {
        return "ChangeTabAction(id=" + this.id + ", name=" + this.name + ", disabled=" + this.disabled + ", loopTab=" + this.loopTab + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        // Write order is id, name, disabled, loopTab, with booleans written as 1 or 0; the reading
        // side must consume the fields in this same order.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.disabled ? 1 : 0);
        dest.writeInt(this.loopTab ? 1 : 0);
    }
}
