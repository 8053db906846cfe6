/*
 * Parcelable, kotlinx-serializable wrapper around a float array that is read as a sequence of
 * value pairs. Equality and hashing use the array contents, toString prints them, and parceling
 * writes the array as a single float array.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

@Serializable
public final class SampledVectors implements Parcelable {
    public static final SampledVectorsCompanion Companion = new SampledVectorsCompanion();
    public static final Parcelable.Creator<SampledVectors> CREATOR = new ParcelCreator((byte) 4);
    public final float[] values;

    public SampledVectors(float[] values) {
        // Stores the caller's array reference, so later writes to that array show up in equals,
        // hashCode and the parcel.
        this.values = values;
    }

    // The combined array must be non-empty and hold whole pairs.
    public static void requireValid(float[] combined) {
        // Example: lengths 2 and 4 pass, while lengths 0 and 3 both reach requireFailed.
        if (!(combined.length == 0)) {
            if (combined.length % 2 == 0) {
                return;
            }

            Checks.requireFailed("Failed requirement.");
        } else {
            Checks.requireFailed("Failed requirement.");
        }
    }

    /** requireValid under the name the kind 4 creator calls (ParcelCreator). */
    public static void validate(float[] combined) {
        requireValid(combined);
    }

    /** requireValid under the name SampledVectorsSerializer calls before it builds a value. */
    public static void requireEvenLength(float[] combined) {
        requireValid(combined);
    }

    public static String describe(float[] combined) {
        // Arrays.toString renders {1, 2} as "[1.0, 2.0]".
        return GeneratedCodeHelpers.concat("SampledVectors(combined=", Arrays.toString(combined), ")");
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (!(other instanceof SampledVectors)) {
            return false;
        } else {
            float[] ownValues = this.values;
            float[] otherValues = ((SampledVectors) other).values;
            // Arrays.equals compares element by element using the floats' bit patterns, so NaN
            // matches NaN while 0.0 and -0.0 differ.
            return Arrays.equals(ownValues, otherValues);
        }
    }

    public int hashCode() {
        return Arrays.hashCode(this.values);
    }

    public String toString() {
        return describe(this.values);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(this.values);
    }
}
