package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A long-pressed geo address (HitTestResult type 3) as a context-menu event. Equality and hash
 * depend on address alone, as PhoneNumber's on its number.
 */
public final class GeoAddress implements BrowserEvent {
    public final String address;

    public GeoAddress(String address) {
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoAddress)) {
            return false;
        }
        return Intrinsics.areEqual(this.address, ((GeoAddress) obj).address);
    }

    @Override
    public final int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public final String toString() {
        return DialogUtils.concat("Geo(address=", this.address, ")");
    }
}
