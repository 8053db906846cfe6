/*
 * Gesture template record holding an id, its sampled float vectors and an optional originalId. It
 * works both as an Android Parcelable and through kotlinx serialization via DefaultHolder2.
 * Identity rests on id alone, because equals and hashCode ignore vectors and originalId. The
 * four-argument constructor takes a bitmask of the fields that were read and checks it against
 * DefaultHolder2's descriptor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlinx.serialization.Serializable;

@Serializable(with = DefaultHolder2.class)
public final class GestureTemplate implements Parcelable {
    public static final GestureTemplateCompanion Companion;
    public static final Parcelable.Creator<GestureTemplate> CREATOR;
    public final int id;
    public final float[] vectors;
    public final Integer originalId;

    static {
        Companion = new GestureTemplateCompanion();
        CREATOR = new GestureTemplateCreator();
    }

    public GestureTemplate(final int id, final float[] vectors, final Integer originalId) {
        this.id = id;
        this.vectors = vectors;
        this.originalId = originalId;
    }

    public GestureTemplate(final int seen, final int id, final float[] vectors, final Integer originalId) {
        // Bits 0 and 1 (id and vectors) are both required. For example, seen = 1 masks to 1, not
        // 3, so the missing-field error is raised.
        if (0x3 != (seen & 0x3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, DefaultHolder2.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.vectors = vectors;
        // Bit 2 marks originalId as present; without it, originalId is null whatever value was
        // passed in.
        if ((seen & 0x4) == 0) {
            this.originalId = null;
        }
        else {
            this.originalId = originalId;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean equal = false;
        if (this != o) {
            if (o instanceof GestureTemplate) {
                final GestureTemplate gestureTemplate = (GestureTemplate) o;
                final int id = this.id;
                final int otherId = gestureTemplate.id;
                // Two templates with the same id but different vectors or originalId are equal.
                if (id == otherId) {
                    equal = true;
                }
            }
            if (!equal) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.id;
    }

    @Override
    public final String toString() {
        final int id = this.id;
        final String vectors = "SampledVectors(combined=" + Arrays.toString(this.vectors) + ")";
        final Integer originalId = this.originalId;
        final StringBuilder sb = new StringBuilder();
        sb.append("GestureTemplate(id=");
        sb.append(id);
        sb.append(", vectors=");
        sb.append(vectors);
        sb.append(", originalId=");
        sb.append(originalId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Layout: id, then the float array, then either a lone 0 when originalId is null or a 1
        // followed by its value. A reader must check that flag before reading a second int.
        parcel.writeInt(this.id);
        parcel.writeFloatArray(this.vectors);
        int value;
        final Integer originalId = this.originalId;
        if (originalId == null) {
            value = 0;
        }
        else {
            parcel.writeInt(1);
            value = originalId;
        }
        parcel.writeInt(value);
    }
}
