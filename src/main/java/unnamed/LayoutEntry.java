/*
 * An immutable value of position, priority and a show flag that is both kotlinx-serializable and
 * Parcelable. Equality, hashing and toString all cover exactly these three fields. The no-argument
 * constructor and the seenMask constructor fill absent fields with -1, 1 and true.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;

@Serializable
public final class LayoutEntry implements Parcelable {
    public static final LayoutEntryCompanion Companion = new LayoutEntryCompanion();
    public static final Parcelable.Creator<LayoutEntry> CREATOR;
    public final int position;
    public final int priority;
    public final boolean show;

    public LayoutEntry(int position, int priority, boolean show) {
        this.position = position;
        this.priority = priority;
        this.show = show;
    }

    public LayoutEntry() {
        this(-1, 1, true);
    }

    static {
        // CREATOR comes from ParcelCreator with tag 28. Whatever it reads has to match the order
        // writeToParcel uses.
        CREATOR = new ParcelCreator((byte) 28);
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
        if (!(obj instanceof LayoutEntry)) {
            return false;
        }
        LayoutEntry layoutEntry = (LayoutEntry) obj;
        if (this.position != layoutEntry.position) {
            return false;
        }
        if (this.priority != layoutEntry.priority) {
            return false;
        }
        return this.show == layoutEntry.show;
    }

    @Override
    public final int hashCode() {
        // Equal entries share all three fields, so they get equal hashes. The position hash is
        // multiplied by 31 and handed to FileUtils2.hashStep with priority and 31, and then show's
        // hash is added to the result.
        return Boolean.hashCode(this.show) + FileUtils2.hashStep(this.priority, java.lang.Integer.hashCode(this.position) * 31, 31);
    }

    @Override
    public final java.lang.String toString() {
        int i = this.position;
        int i2 = this.priority;
        boolean z = this.show;
        StringBuilder sb = new StringBuilder("LayoutEntry(position=");
        sb.append(i);
        sb.append(", priority=");
        sb.append(i2);
        sb.append(", show=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as three ints in the order position, priority, show, with show stored as 1 for
        // true and 0 for false.
        parcel.writeInt(this.position);
        parcel.writeInt(this.priority);
        parcel.writeInt(this.show ? 1 : 0);
    }

    // Bits of seenMask tell which fields were given; missing ones take the defaults.
    public LayoutEntry(int seenMask, int position, int priority, boolean show) {
        // Bit 1 gates position, bit 2 priority and bit 4 show. For example, mask 5 with arguments
        // (7, 9, false) keeps position 7 and show false, and priority falls back to 1 because bit
        // 2 is clear.
        this.position = (seenMask & 1) == 0 ? -1 : position;
        if ((seenMask & 2) == 0) {
            this.priority = 1;
        } else {
            this.priority = priority;
        }
        if ((seenMask & 4) == 0) {
            this.show = true;
        } else {
            this.show = show;
        }
    }
}
