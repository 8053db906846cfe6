// Named only by ParcelCreatorDispatcher kind(s) 10 that no file creates; members from those calls.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry with an offset, a name and three flags, parcelled in constructor order.
 */
public final class ParcelableFlags implements Parcelable {
    public static final Parcelable.Creator<ParcelableFlags> CREATOR = new ParcelCreatorDispatcher((byte) 10);
    public final int offset;
    public final String name;
    public final boolean enabled;
    public final boolean value;
    public final boolean icon;

    public ParcelableFlags(int offset, String name, boolean enabled, boolean value, boolean icon) {
        this.offset = offset;
        this.name = name;
        this.enabled = enabled;
        this.value = value;
        this.icon = icon;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(offset);
        dest.writeString(name);
        dest.writeInt(enabled ? 1 : 0);
        dest.writeInt(value ? 1 : 0);
        dest.writeInt(icon ? 1 : 0);
    }
}
