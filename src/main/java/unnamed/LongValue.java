package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One long value that can be parcelled (ParcelCreatorDispatcher kind 23 reads it back);
 * DiagnosticsCollector wraps its long user properties in it.
 */
public final class LongValue implements Parcelable {
    public static final Parcelable.Creator<LongValue> CREATOR = new ParcelCreatorDispatcher((byte) 23);
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
    }
}
