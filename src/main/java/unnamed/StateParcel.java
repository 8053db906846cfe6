/*
 * Immutable parcelable record of an id, a width and height, and two flags, written as one framed
 * object in which each field gets a numbered header and then a four-byte int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateParcel extends ParcelableBase {
    /**
     * Parcels are read back through a ParcelCreatorImpl built with the byte 14.
     */
    public static final Parcelable.Creator<StateParcel> CREATOR = new ParcelCreatorImpl((byte) 14);
    public final int id;
    public final int width;
    public final int height;
    public final boolean enabled;
    public final boolean visible;

    public StateParcel(int id,
                       int width, int height,
                       boolean enabled, boolean visible) {
        this.id = id;
        this.enabled = enabled;
        this.visible = visible;
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the position that finishObject needs to close the frame, so these
        // two calls must bracket every field write.
        int position = ParcelWriter.beginObject(parcel, 20293);

        ParcelWriter.writeHeader(parcel, 1, Integer.BYTES);
        parcel.writeInt(id);

        ParcelWriter.writeHeader(parcel, 2, Integer.BYTES);
        // Booleans are stored as 1 or 0, and field numbers 1 to 5 run id, enabled, visible, width,
        // height, which differs from the constructor's argument order.
        parcel.writeInt(enabled ? 1 : 0);

        ParcelWriter.writeHeader(parcel, 3, Integer.BYTES);
        parcel.writeInt(visible ? 1 : 0);

        ParcelWriter.writeHeader(parcel, 4, Integer.BYTES);
        parcel.writeInt(width);

        ParcelWriter.writeHeader(parcel, 5, Integer.BYTES);
        parcel.writeInt(height);


        ParcelWriter.finishObject(parcel, position);
    }
}
