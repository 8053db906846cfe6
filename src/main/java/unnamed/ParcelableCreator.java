package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import jp.prideto.berrybrowser.webview.model.CustomWebHistoryItem;

/**
 * Reads the project's Parcelables back; the kind says which class. Kind 9 is SiteSettingsEntry
 * (host, createdAt, updatedAt, then the seven permissions by name, as writeToParcel writes them);
 * kind 10 is SavedPage and kind 3 CustomWebHistoryItem, each in its writeToParcel order.
 * Kind 3 is CustomWebHistoryItem (id, url, originalUrl, title).
 */
public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final T createFromParcel(Parcel parcel) {
        return (T) read(parcel);
    }

    private Object read(Parcel parcel) {
        switch (kind) {
            case 3:
                return new CustomWebHistoryItem(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
            case 9:
                return new SiteSettingsEntry(parcel.readString(), parcel.readLong(), parcel.readLong(), DownloadPriority.valueOf(parcel.readString()), DownloadPriority.valueOf(parcel.readString()), DownloadPriority.valueOf(parcel.readString()), DownloadPriority.valueOf(parcel.readString()), DownloadPriority.valueOf(parcel.readString()), DownloadPriority.valueOf(parcel.readString()), DownloadPriority.valueOf(parcel.readString()));
            case 10:
                return new SavedPage(parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.createByteArray(), parcel.readInt());
            default:
                throw new IllegalStateException("ParcelableCreator kind " + kind);
        }
    }

    @Override
    public final T[] newArray(int size) {
        return (T[]) array(size);
    }

    private Object[] array(int size) {
        switch (kind) {
            case 3:
                return new CustomWebHistoryItem[size];
            case 9:
                return new SiteSettingsEntry[size];
            case 10:
                return new SavedPage[size];
            default:
                throw new IllegalStateException("ParcelableCreator kind " + kind);
        }
    }
}
