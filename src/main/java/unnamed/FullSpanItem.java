/*
 * Parcelable record of one item's span gap data: position, gap direction, an unwanted-gap flag and
 * an optional per-span gap array. writeToParcel writes the three scalars, then the array length
 * and contents, and CREATOR is a shared ParcelCreator selected by code 17.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {

    public int position;
    public int gapDir;
    public boolean hasUnwantedGapAfter;
    public int[] gapPerSpan;

    public static final Creator<FullSpanItem> CREATOR = new ParcelCreator((byte) 17);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition="
                + this.position
                + ", mGapDir="
                + this.gapDir
                + ", mHasUnwantedGapAfter="
                + this.hasUnwantedGapAfter
                + ", mGapPerSpan="
                + Arrays.toString(this.gapPerSpan)
                + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.position);
        parcel.writeInt(this.gapDir);
        // The boolean is stored as the int 1 or 0.
        parcel.writeInt(this.hasUnwantedGapAfter ? 1 : 0);
        int[] arr = this.gapPerSpan;
        // A null or empty array is written as a single 0 with no array, so the two cannot be told
        // apart; {4, 7} writes 2, then the array through writeIntArray.
        if (arr != null && arr.length > 0) {
            parcel.writeInt(arr.length);
            parcel.writeIntArray(this.gapPerSpan);
        } else {
            parcel.writeInt(0);
        }
    }
}
