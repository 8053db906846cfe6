/*
 * Compares keys by their nullable id and their slot, and hashes on the slot alone.
 */
package unnamed;

import java.util.Objects;

public abstract class PairKey {
    public abstract Long getId();
    public abstract int getSlot();

    public final boolean equals(Object other) {
        if(!(other instanceof PairKey just)) return false;
        return Objects.equals(getId(), just.getId()) && getSlot() == just.getSlot();
    }

    public final int hashCode() {
        // Drops the low 8 bits, so slots 0 to 255 all share hash 0.
        return getSlot() >>> 8;
    }
}
