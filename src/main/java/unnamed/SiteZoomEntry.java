/*
 * Value class recording a host, a creation time and a text zoom level. equals, hashCode and
 * toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SiteZoomEntry {
    public final String host;
    public final long createdAt;
    /**
     * The only mutable field; because it takes part in equals and hashCode, an entry held in a
     * hash-based collection must not have it changed there.
     */
    public int textZoom;

    /**
     * The parameter order (textZoom, createdAt, host) differs from the field order.
     */
    public SiteZoomEntry(int textZoom, long createdAt, String host) {
        this.host = host;
        this.createdAt = createdAt;
        this.textZoom = textZoom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SiteZoomEntry)) return false;
        SiteZoomEntry that = (SiteZoomEntry) other;
        if (!Intrinsics.areEqual(this.host, that.host)) return false;
        if (this.createdAt != that.createdAt) return false;
        return this.textZoom == that.textZoom;
    }

    @Override
    public final int hashCode() {
        // host must be non-null here, though equals accepts two null hosts; the fields are
        // combined with a multiplier of 31.
        int hostHash = this.host.hashCode() * 31;
        hostHash = (hostHash + Long.hashCode(this.createdAt)) * 31;
        return Integer.hashCode(this.textZoom) + hostHash;
    }

    @Override
    public final String toString() {
        int zoom = this.textZoom;
        return "SiteZoomEntry(host=" + this.host + ", createdAt=" + this.createdAt + ", textZoom=" + zoom + ")";
    }
}
