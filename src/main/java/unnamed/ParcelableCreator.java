package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the project's Parcelables back; the kind says which class. Kind 9 is SiteSettingsEntry
 * (host, createdAt, updatedAt, then the seven permissions by name, as writeToParcel writes them).
 * Kind 3 is CustomWebHistoryItem (id, url, originalUrl, title).
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 3:
                return new CustomWebHistoryItem(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            case 9:
                return new SiteSettingsEntry(parcel.readString(), parcel.readLong(), parcel.readLong(), DownloadPriority.valueOf(parcel.readString()), DownloadPriority.valueOf(parcel.readString()), DownloadPriority.valueOf(parcel.readString()), DownloadPriority.valueOf(parcel.readString()), DownloadPriority.valueOf(parcel.readString()), DownloadPriority.valueOf(parcel.readString()), DownloadPriority.valueOf(parcel.readString()));
            default:
                throw new IllegalStateException("ParcelableCreator kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new CustomWebHistoryItem[size];
            case 9:
                return new SiteSettingsEntry[size];
            default:
                throw new IllegalStateException("ParcelableCreator kind " + kind);
        }
    }
}
