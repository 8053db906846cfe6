/*
 * Wraps one int and offers a static test for whether an int covers every bit of another
 * BitMaskValue; equality, hashing and the text form all depend only on that int.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [BitMaskValue] backed by a single int mask.
 */
public final class BitMask implements BitMaskValue {

    public final int bit;

    public BitMask(int i) {
        bit = i;
    }

    /**
     * Returns true only when neither side reports isEmpty and every bit of other is set in i, e.g.
     * i=6 (0b110) and other bit 2 give (6 & 2) == 2, so true.
     */
    public static final boolean containsMask(int i, BitMaskValue bitMaskValue) {
        Intrinsics.checkNotNullParameter(bitMaskValue, "other");
        return !new BitMask(i).isEmpty() && !bitMaskValue.isEmpty() && (i & bitMaskValue.getBit()) == bitMaskValue.getBit();
    }

    @Override
    public final int getBit() {
        return bit;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BitMask && bit == ((BitMask) other).bit;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(bit);
    }

    @Override
    public final String toString() {
        return Helpers.concatWithInt(bit, "BitMask(bit=", ")");
    }
}
