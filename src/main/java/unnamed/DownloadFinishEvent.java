/*
 * Describes a finished download as an event named download_finish. Its seven fields are written
 * into a property bag under snake_case keys. Equality, hashing and toString all cover the same
 * seven fields, so the event acts as a plain value.
 */
package unnamed;

public final class DownloadFinishEvent implements DownloadJobName {
    public final String downloader;
    public final String mimeType;
    public final long receivedBytes;
    public final long totalBytes;
    public final long duration;
    public final DownloadStatus2 status;
    public final String reason;

    public DownloadFinishEvent(String downloader, String mimeType, long receivedBytes, long totalBytes, long duration, DownloadStatus2 status, String reason) {
        // Only mimeType and status are null-checked; downloader and reason are stored without a
        // check.
        RuntimeChecks.checkNotNullParameter(mimeType, "mimeType");
        RuntimeChecks.checkNotNullParameter(status, "status");
        this.downloader = downloader;
        this.mimeType = mimeType;
        this.receivedBytes = receivedBytes;
        this.totalBytes = totalBytes;
        this.duration = duration;
        this.status = status;
        this.reason = reason;
    }

    @Override
    public final void addTo(PropertyBag propertyBag) {
        // Keys differ from the field names: mimeType is written as mime_type, and the byte counts
        // as received_bytes and total_bytes.
        propertyBag.putString("downloader", this.downloader);
        propertyBag.putString("mime_type", this.mimeType);
        propertyBag.putLong("received_bytes", this.receivedBytes);
        propertyBag.putLong("total_bytes", this.totalBytes);
        propertyBag.putLong("duration", this.duration);
        // Status is written as its toString text.
        propertyBag.putString("status", this.status.toString());
        propertyBag.putString("reason", this.reason);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadFinishEvent)) {
            return false;
        }
        DownloadFinishEvent downloadFinishEvent = (DownloadFinishEvent) obj;
        // The strings are compared with areEqual, which accepts null; the longs are compared by
        // value and status by identity.
        if (!RuntimeChecks.areEqual(this.downloader, downloadFinishEvent.downloader) || !RuntimeChecks.areEqual(this.mimeType, downloadFinishEvent.mimeType) || this.receivedBytes != downloadFinishEvent.receivedBytes || this.totalBytes != downloadFinishEvent.totalBytes || this.duration != downloadFinishEvent.duration || this.status != downloadFinishEvent.status || !RuntimeChecks.areEqual(this.reason, downloadFinishEvent.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "download_finish";
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order, multiplying by 31 before each new field.
        // Status is added to that sum and the total is multiplied by 31. A null reason adds 0.
        int fieldsHash = DialogUtils.hashWithLong(DialogUtils.hashWithLong(DialogUtils.hashWithLong(HashUtils.hashWithString(this.downloader.hashCode() * 31, 31, this.mimeType), 31, this.receivedBytes), 31, this.totalBytes), 31, this.duration);
        int statusHash = (this.status.hashCode() + fieldsHash) * 31;
        String str = this.reason;
        return statusHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The output starts DownloadFinish(downloader=...) and lists the fields in declaration
        // order, ending with reason.
        StringBuilder sb = new StringBuilder("DownloadFinish(downloader=");
        sb.append(this.downloader);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", receivedBytes=");
        sb.append(this.receivedBytes);
        sb.append(", totalBytes=");
        sb.append(this.totalBytes);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", status=");
        sb.append(this.status);
        return Helpers.appendStrings(sb, ", reason=", this.reason, ")");
    }
}
