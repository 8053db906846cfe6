/*
 * A value key made of a cache key and a rollout version, with equality, hashing and the debug
 * string all built from those two fields.
 */
package unnamed;

import java.util.Arrays;

public final class FeatureKey {
    public final CacheKey2 key;
    public final RolloutVersion feature;

    public FeatureKey(CacheKey2 cacheKey, RolloutVersion version) {
        this.key = cacheKey;
        this.feature = version;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != null && object instanceof FeatureKey) {
            FeatureKey cacheKey = (FeatureKey) object;
            if (PreferenceFactory.equalsSafe(this.key, cacheKey.key) && PreferenceFactory.equalsSafe(this.feature, cacheKey.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys share a hash; a null
        // field counts as 0, as Arrays.hashCode does.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        DispatchWrapper debugString = new DispatchWrapper(this);
        debugString.addParam("key", this.key);
        debugString.addParam("feature", this.feature);
        return debugString.toString();
    }
}
