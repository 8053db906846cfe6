/*
 * Immutable width-and-height pair that can be parcelled, sorted and used as a hash key. Ordering
 * is by width first, then height. Equality and the hash use the same two fields, so equal objects
 * compare as 0 and hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimension extends ParcelableBase implements Comparable {

    public static final Parcelable.Creator<GenericDimension> CREATOR;
    public final int width;
    public final int height;

    static {
        CREATOR = new SafeParcelCreator((byte) 4);
    }

    public GenericDimension(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final int compareTo(final Object o) {
        final GenericDimension genericDimension = (GenericDimension) o;
        final int width = this.width;
        final int otherWidth = genericDimension.width;
        // Example: (3,5) against (3,7) ties on width, then 5 < 7 gives -1; (4,1) against (3,9)
        // returns 1 from width alone.
        if (width < otherWidth) {
            return -1;
        }
        if (width > otherWidth) {
            return 1;
        }
        final int height = this.height;
        final int otherHeight = genericDimension.height;
        if (height < otherHeight) {
            return -1;
        }
        if (height > otherHeight) {
            return 1;
        }
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof GenericDimension) {
            final GenericDimension genericDimension = (GenericDimension) o;
            final int width = this.width;
            final int otherWidth = genericDimension.width;
            // The paired >= and <= checks together mean width == otherWidth, and the same holds
            // for height; an argument of any other type is unequal.
            if (width >= otherWidth) {
                if (width <= otherWidth) {
                    final int height = this.height;
                    final int otherHeight = genericDimension.height;
                    if (height >= otherHeight) {
                        if (height <= otherHeight) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Example: (2,3) hashes to 2*31+3 = 65. (1,34) also gives 65, and equals still tells the
        // two apart.
        return this.width * 31 + this.height;
    }
    
    @Override
    public final String toString() {
        final int width = this.width;
        final int height = this.height;
        final StringBuilder sb = new StringBuilder();
        sb.append("GenericDimension(");
        sb.append(width);
        sb.append(", ");
        sb.append(height);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Writes field 1 (width) and then field 2 (height), each as a header declaring 4 bytes
        // followed by the int. The header value returned by beginObjectHeader must be handed back
        // to finishObjectHeader.
        final int header = CommonUtils.beginObjectHeader(parcel, 20293);
        CommonUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.width);
        CommonUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.height);
        CommonUtils.finishObjectHeader(parcel, header);
    }
}
