/*
 * Immutable reading-list entry holding an id, creation time, URL, title and read flag, with value
 * equality over all five of those fields. withRead makes a copy that differs only in the read
 * flag. The four-argument constructor builds a new unread entry stamped with the current time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingItem {
    public final int id;
    public final long createdAt;
    public final String url;
    public final String title;
    public final boolean isRead;
    /** isRead under the name ListSubmitter's reading-list rows read. */
    public final boolean read;

    public ReadingItem(int id, long createdAt, String url, String title, boolean isRead) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.createdAt = createdAt;
        this.url = url;
        this.title = title;
        this.isRead = isRead;
        this.read = isRead;
    }

    /**
     * The copy keeps id and createdAt, so equals separates it from the original only by the read
     * flag.
     */
    public static ReadingItem withRead(ReadingItem item, boolean z) {
        int id = item.id;
        long createdAt = item.createdAt;
        String url = item.url;
        String title = item.title;
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        return new ReadingItem(id, createdAt, url, title, z);
    }

    // Bit 0 of mask replaces the id with its default of 0; createdAt is always the current time.
    public ReadingItem(int id, int mask, String url, String title) {
        // For example, mask 1 with id 7 gives id 0. Two items built in the same millisecond from
        // equal arguments compare equal.
        this((mask & 1) != 0 ? 0 : id, System.currentTimeMillis(), url, title, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadingItem)) {
            return false;
        }
        ReadingItem other = (ReadingItem) o;
        if (id != other.id) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        return isRead == other.isRead;
    }

    @Override
    public final int hashCode() {
        // The hash folds the same five fields that equals compares, multiplying by 31 at each
        // step, so equal items hash alike; the read field is left out of both.
        int hash = (((Integer.hashCode(id) * 31 + Long.hashCode(createdAt)) * 31 + url.hashCode()) * 31 + title.hashCode()) * 31;
        return Boolean.hashCode(isRead) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReadingItem(id=");
        builder.append(id);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", url=").append(url).append(", title=").append(title);
        return builder.append(", isRead=").append(isRead).append(")").toString();
    }
}
