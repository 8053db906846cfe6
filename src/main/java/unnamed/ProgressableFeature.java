/*
 * Immutable pairing of a float progress with a shape Feature, compared, hashed and printed by both
 * values.
 */
package unnamed;

import androidx.graphics.shapes.Feature;

public final class ProgressableFeature {
    public final float progress;
    public final Feature feature;

    public ProgressableFeature(float f, Feature feature) {
        RuntimeChecks.checkParameterNotNull(feature, "feature");
        this.progress = f;
        this.feature = feature;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressableFeature)) {
            return false;
        }
        ProgressableFeature progressableFeature = (ProgressableFeature) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.progress, progressableFeature.progress) != 0) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.feature, progressableFeature.feature)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31*hash(progress)+hash(feature), built from the same fields that equals
        // compares.
        return this.feature.hashCode() + (Float.hashCode(this.progress) * 31);
    }

    public final String toString() {
        return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
    }
}
