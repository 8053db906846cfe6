package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One long value that can be parcelled (ParcelCreatorDispatcher kind 23 reads it back);
 * DiagnosticsCollector wraps its long user properties in it.
 */
public final class LongValue implements Parcelable {
    public static final Parcelable.Creator<LongValue> CREATOR = new ParcelCreatorDispatcher((byte) 23);
    /** Set after construction by ParcelCreator kind 13 (readValue's Long). */
    public long value;

    public LongValue(long value) {
        this.value = value;
    }

    /** ParcelCreator kind 13's form: the value is set after construction. */
    public LongValue() {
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
