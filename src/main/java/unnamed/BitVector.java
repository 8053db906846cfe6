/*
 * Growable sequence of bits packed into an int array, 32 bits per word, with bit n stored in word
 * n/32 at bit position n%32, least significant first. Bits are appended one at a time or as the
 * low bits of an int, most significant first. ensureCapacity grows the array before each append.
 * size counts the bits in use, while words may hold spare capacity.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public static final int[] EMPTY = new int[0];
    public int size;
    public int[] words;

    public BitVector() {
        this.size = 0;
        this.words = EMPTY;
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] iArr = this.words;
            int i = this.size;
            int i2 = i / 32;
            iArr[i2] = (1 << (i & 31)) | iArr[i2];
        }
        this.size++;
    }

    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int i = this.size;
        ensureCapacity(i + numBits);
        // Walks from the highest requested bit down, so appendBits(0b101, 3) stores 1, 0, 1 at
        // positions size, size+1 and size+2.
        for (int i2 = numBits - 1; i2 >= 0; i2--) {
            if ((value & (1 << i2)) != 0) {
                int[] iArr = this.words;
                int i3 = i / 32;
                iArr[i3] = iArr[i3] | (1 << (i & 31));
            }
            i++;
        }
        this.size = i;
    }

    public final void ensureCapacity(int size) {
        if (size > this.words.length * 32) {
            // Grows to about a third more than needed: a request for 40 bits gives
            // ceil(40/0.75)=54 bits, rounded up to 2 words. Old words are copied over and new
            // words start at zero.
            int ceil = (int) Math.ceil(size / 0.75f);
            int[] iArr = new int[(ceil + 31) / 32];
            int[] iArr2 = this.words;
            System.arraycopy(iArr2, 0, iArr, 0, iArr2.length);
            this.words = iArr;
        }
    }

    public final boolean getBit(int which) {
        return (this.words[which / 32] & (1 << (which & 31))) != 0;
    }

    public final int sizeInBytes() {
        return (this.size + 7) / 8;
    }

    public Object clone() {
        int[] iArr = (int[]) this.words.clone();
        int size = this.size;
        BitVector copy = new BitVector(0);
        copy.words = iArr;
        copy.size = size;
        return copy;
    }

    public boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        BitVector bitVector = (BitVector) o;
        return this.size == bitVector.size && Arrays.equals(this.words, bitVector.words);
    }

    public int hashCode() {
        return (this.size * 31) + Arrays.hashCode(this.words);
    }

    public String toString() {
        int i = this.size;
        // The capacity covers one space per 8 bits plus one char per bit; a space goes before bits
        // 0, 8, 16 and so on.
        StringBuilder sb = new StringBuilder((i / 8) + i + 1);
        for (int i2 = 0; i2 < this.size; i2++) {
            if ((i2 & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i2) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves the fields unset; the caller fills them in.
    public BitVector(int unused) {
    }
}
