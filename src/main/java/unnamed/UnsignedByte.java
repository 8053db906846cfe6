/*
 * Wraps a byte that sorts and prints as unsigned 0 to 255, while equals and hashCode use the raw
 * signed byte, which agrees because the mapping is one to one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable{
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Any other argument type throws ClassCastException.
        byte otherByte = ((UnsignedByte) other).value;
        // Masking with 0xFF makes byte -1 become 255, so it sorts above 127 instead of below 0.
        int byte1 = this.value & 0xFF;
        byte1 = Intrinsics.compare(byte1, otherByte & 0xFF);
        return byte1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof UnsignedByte) {
            byte data = ((UnsignedByte) obj).value;

            return this.value == data;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int value = this.value & 0xFF;
        return String.valueOf(value);
    }
}
