/*
 * Value key made of two RangePosition objects. Equality compares both positions in order, and the
 * hash combines them.
 */
package unnamed;

public final class DownloadKey {
    public final RangePosition first;
    public final RangePosition second;

    public DownloadKey(RangePosition first, RangePosition second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DownloadKey)) {
            return false;
        }
        DownloadKey key = (DownloadKey) other;
        return this.first.equals(key.first) && this.second.equals(key.second);
    }

    @Override
    public final int hashCode() {
        // XOR keeps the hash consistent with equals. A key with the two positions swapped hashes
        // the same but is not equal.
        return this.first.hashCode() ^ this.second.hashCode();
    }
}
