// Named only by ParcelCreatorDispatcher's default branch that no file creates; members from that call.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A name and a position, parcelled in that order.
 */
public final class BasicItem implements Parcelable {
    public String name;
    public int position;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(position);
    }
}
