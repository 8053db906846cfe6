/*
 * Immutable record that pairs a ParcelableBase request with a label and a long timestamp.
 */
package unnamed;

public final class DownloadRecord {
    public final ParcelableBase request;
    public final String label;
    public final long timestamp;
    public DownloadRecord(ParcelableBase request, String label, long timestamp) {
        this.request = request;
        this.label = label;
        this.timestamp = timestamp;
    }
}
