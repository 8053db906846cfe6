/*
 * Parcelable record of a saved page. Identity rests only on id: equals and hashCode ignore every
 * other field, so pages built with the convenience constructor, which all get id 0, compare equal.
 * url, title, favicon bytes and position can be changed after creation; id and createdAt cannot.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class SavedPage implements Parcelable {
    public static final Parcelable.Creator<SavedPage> CREATOR = new ParcelableCreator(10);
    public final int id;
    public final long createdAt;

    public String url;
    public String title;
    public byte[] faviconBytes;

    public Bitmap thumbnail;

    public int position;

    public SavedPage(int id, long createdAt, String url, String title, byte[] faviconBytes, int position) {
        this.url = url;
        this.title = title;
        this.faviconBytes = faviconBytes;
        this.position = position;
        this.id = id;
        this.createdAt = createdAt;
    }

    // Bits of defaults select the default url, title, favicon and position.
    public SavedPage(String url, String title, byte[] faviconBytes, int position, int defaults) {
        // Each set bit replaces one argument: 4 url with "", 8 title with "", 16 favicon with
        // null, 32 position with 0. For example, defaults 12 empties url and title and keeps the
        // favicon and position. createdAt is the current time.
        this(0, System.currentTimeMillis(), (defaults & 4) != 0 ? "" : url, (defaults & 8) != 0 ? "" : title, (defaults & 16) != 0 ? null : faviconBytes, (defaults & 32) != 0 ? 0 : position);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SavedPage) && id == ((SavedPage) obj).id;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return id;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.id);
        dest.writeLong(this.createdAt);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeByteArray(this.faviconBytes);
        dest.writeInt(this.position);
    }
}
