/*
 * Immutable value that describes how a page load is requested: a LoadType, an optional referrer ID
 * and two flags, with equals, hashCode and toString covering all four fields.
 */
package unnamed;

import jp.prideto.berrybrowser.common.model.LoadType;
import kotlin.jvm.internal.Intrinsics;

public final class LoadConfiguration {
    public final LoadType loadType;
    public final Integer referrerId;
    public final boolean external;
    public final boolean direct;

    public LoadConfiguration(LoadType loadType, Integer num, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(loadType, "loadType");
        this.loadType = loadType;
        this.referrerId = num;
        this.external = z;
        this.direct = z2;
    }

    /**
     * Takes a bit mask in place of the direct flag. Bit 2 drops the referrer to null, bit 4 forces
     * external to false, and direct is true unless bit 8 is set. For example, mask 10 keeps
     * external, nulls the referrer and gives direct false. An int fourth argument selects this
     * constructor and a boolean selects the other.
     */
    public LoadConfiguration(LoadType loadType, Integer num, boolean z, int mask) {
        this(loadType, (mask & 2) != 0 ? null : num, (mask & 4) != 0 ? false : z, (mask & 8) == 0);
    }

    /**
     * Copies the referrer and both flags but swaps the load type for CURRENT; the input object is
     * left unchanged.
     */
    public static LoadConfiguration withCurrentLoadType(LoadConfiguration configuration) {
        LoadType loadType = LoadType.CURRENT;
        Integer referrerId = configuration.referrerId;
        boolean external = configuration.external;
        boolean direct = configuration.direct;
        return new LoadConfiguration(loadType, referrerId, external, direct);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadConfiguration)) {
            return false;
        }
        LoadConfiguration other = (LoadConfiguration) obj;
        if (loadType != other.loadType) {
            return false;
        }
        // areEqual treats two null referrers as equal.
        if (!Intrinsics.areEqual(referrerId, other.referrerId)) {
            return false;
        }
        if (external != other.external) {
            return false;
        }
        return direct == other.direct;
    }

    @Override
    public final int hashCode() {
        int result = loadType.hashCode() * 31;
        Integer integer = referrerId;
        // A null referrer adds 0 to the hash, consistent with equals.
        int hashCode = Helpers.hashWithBoolean((result + (integer == null ? 0 : integer.hashCode())) * 31, 31, external);
        return Boolean.hashCode(direct) + hashCode;
    }

    @Override
    public final String toString() {
        return "LoadConfiguration(loadType=" + loadType + ", referrerId=" + referrerId + ", external=" + external + ", direct=" + direct + ")";
    }
}
