package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator by kind. Kind 15: OpenPatternEntry, read in the order its writeToParcel writes
 * (id, pattern, enabled, matchPattern, closeTab, openType by name, intent).
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int id = parcel.readInt();
        String pattern = parcel.readString();
        boolean enabled = parcel.readInt() != 0;
        boolean matchPattern = parcel.readInt() != 0;
        boolean closeTab = parcel.readInt() != 0;
        LaunchMode openType = LaunchMode.valueOf(parcel.readString());
        String intent = parcel.readString();
        return new OpenPatternEntry(id, pattern, enabled, matchPattern, closeTab, openType, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OpenPatternEntry[size];
    }
}
