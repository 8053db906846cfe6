/*
 * Holds a padding amount in dp together with a list of resource IDs. plus adds the dp values and
 * concatenates the lists. Equality and hashing use both fields.
 */
package unnamed;

import java.util.List;

public final class PaddingDimension {
    public final float dp;
    public final List resourceIds;

    static {
        // Builds an instance with mask 3, which has bit 0 set and so gives 0dp, then discards it.
        new PaddingDimension(3, 0.0f);
    }

    public PaddingDimension(float dp, List resourceIds) {
        this.dp = dp;
        this.resourceIds = resourceIds;
    }

    // Bit 0 of the mask selects the default of 0dp.
    public PaddingDimension(int mask, float dp) {
        // Mask 1 gives 0dp with an empty list, while mask 0 keeps the argument; for example, (0,
        // 8f) gives 8dp.
        this((mask & 1) != 0 ? 0 : dp, EmptyItems.INSTANCE);
    }

    public final PaddingDimension plus(PaddingDimension other) {
        // Example: 4dp plus 8dp gives 12dp, with this object's resource IDs placed before the
        // other's.
        return new PaddingDimension(dp + other.dp, ListFunctions.plus(resourceIds, other.resourceIds));
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PaddingDimension) {
                PaddingDimension other = (PaddingDimension) o;
                if (Float.compare(dp, other.dp) == 0 && BarsController.areEqual(resourceIds, other.resourceIds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(dp) * 31;
        return resourceIds.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PaddingDimension(dp=" + DpValue.format(dp) + ", resourceIds=" + resourceIds + ")";
    }
}
