/*
 * Value snapshot of one download: id, source url, title, byte progress, last-modified time, MIME
 * type, stored file URI, and integer status and reason codes. Every field is final, and all ten
 * take part in equals, hashCode and toString. url, title, mimeType and fileUri may be null, and
 * both equals and hashCode tolerate that.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadInfo {
    public final long receivedBytes;
    public final long totalBytes;
    public final String fileUri;
    public final long id;
    public final long lastModified;
    public final String mimeType;
    public final int reason;
    public final int status;
    public final String title;
    public final String url;

    public DownloadInfo(long id, String url, String title, long receivedBytes, long totalBytes, long lastModified, String mimeType, String fileUri, int status, int reason) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.receivedBytes = receivedBytes;
        this.totalBytes = totalBytes;
        this.lastModified = lastModified;
        this.mimeType = mimeType;
        this.fileUri = fileUri;
        this.status = status;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadInfo)) {
            return false;
        }
        DownloadInfo downloadInfo = (DownloadInfo) other;
        // Primitives are compared with ==, and the nullable strings with Intrinsics.areEqual,
        // which treats two nulls as equal.
        return this.id == downloadInfo.id && Intrinsics.areEqual(this.url, downloadInfo.url) && Intrinsics.areEqual(this.title, downloadInfo.title) && this.receivedBytes == downloadInfo.receivedBytes && this.totalBytes == downloadInfo.totalBytes && this.lastModified == downloadInfo.lastModified && Intrinsics.areEqual(this.mimeType, downloadInfo.mimeType) && Intrinsics.areEqual(this.fileUri, downloadInfo.fileUri) && this.status == downloadInfo.status && this.reason == downloadInfo.reason;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in declaration order, starting from the hash of id;
        // url and title go through HashUtils.combine.
        int iCombineLong = DialogUtils.combine(DialogUtils.combine(DialogUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(this.id) * 31, 31, this.url), 31, this.title), 31, this.receivedBytes), 31, this.totalBytes), 31, this.lastModified);
        String mime = this.mimeType;
        // A null mimeType adds 0, and the running sum is then multiplied by 31 before fileUri's
        // hash is added the same way.
        int iHashCode = (iCombineLong + (mime == null ? 0 : mime.hashCode())) * 31;
        String uri = this.fileUri;
        // status is folded in through FileUtils2.combineHash, and reason's hash is added last
        // without a multiplier.
        return Integer.hashCode(this.reason) + FileUtils2.combineHash(this.status, (iHashCode + (uri != null ? uri.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Download(id=" + this.id + ", url=" + this.url + ", title=" + this.title + ", receivedBytes=" + this.receivedBytes + ", totalBytes=" + this.totalBytes
                + ", lastModified=" + this.lastModified + ", mimeType=" + this.mimeType + ", fileUri=" + this.fileUri + ", status=" + this.status + ", reason=" + this.reason + ")";
    }
}
