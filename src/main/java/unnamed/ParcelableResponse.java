/*
 * A Parcelable response with four fields. writeToParcel writes extras, items, count and header
 * under field numbers 1 to 4, between the t63.S and t63.U calls; count is written directly with
 * writeInt after t63.Q.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponse extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableResponse> CREATOR = new ParcelCreatorImpl((byte) 25);
    public Bundle extras;
    public RolloutVersion[] items;
    public ResponseHeader header;
    public int count;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = t63.S(dest, 20293);

        t63.F(dest, 1, extras);
        t63.N(dest, 2, items, flags);

        int count = this.count;
        t63.Q(dest, 3, 4);
        dest.writeInt(count);

        t63.K(dest, 4, header, flags);

        // Takes the start value from t63.S to close the block opened there.
        t63.U(dest, start);
    }
}
