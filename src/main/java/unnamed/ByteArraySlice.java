/*
 * A ByteString view onto the range of a shared byte array that starts at offset and runs for
 * length bytes; the constructor checks that range against the array and keeps the array itself
 * rather than a copy. Byte reads, hashing and writing are shifted by offset into that array.
 * substring returns a new view on the same array, or the shared empty string when the range is
 * empty. Equality against another slice or a rope compares the byte ranges directly, and any other
 * kind of string is asked to do the comparison.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream$OutOfSpaceException;

public final class ByteArraySlice extends ByteString {

    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super();
        // The end passed is offset + length, so offset 4 and length 3 checks the range 4..7
        // against bytes.length.
        checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void copyTo(byte[] bs, int i) {
        System.arraycopy(this.bytes, this.offset, bs, 0, i);
    }

    @Override
    public final boolean equalsBytes(ByteString other) {
        boolean isRope = other instanceof ByteArrayRope;
        if (!isRope && !(other instanceof ByteArraySlice)) {
            // For other string types the comparison is handed to them, with this slice as the
            // argument.
            return other.equalsBytes(this);
        }
        int size = other.size();
        int length = this.length;
        // A slice longer than the other string is reported by an exception, not by returning
        // false.
        if (length > size) {
            throw new IllegalArgumentException("Length too large: " + length + length);
        }
        if (length > other.size()) {
            throw new IllegalArgumentException(ResourceFormat.builderOf("Ran off end of other: 0, ", length, ", ").append(other.size()).toString());
        }
        byte[] bytes = this.bytes;
        int offset = this.offset;
        if (isRope) {
            // A rope's array is compared from index 0, while this slice starts at its own offset,
            // and only length bytes are checked.
            return ByteString.rangeEquals(bytes, offset, ((ByteArrayRope) other).bytes, 0, length);
        } else if (other instanceof ByteArraySlice) {
            ByteArraySlice slice = (ByteArraySlice) other;
            return ByteString.rangeEquals(bytes, offset, slice.bytes, slice.offset, length);
        } else {
            return other.substring(0, length).equals(this.substring(offset, length + offset));
        }
    }

    @Override
    public final byte byteAt(int i) {
        // The index is relative to the slice: with offset 4, byteAt(0) reads bytes[4].
        int index = offset + i;
        return bytes[index];
    }

    @Override
    public final int partialHash(int i, int i1) {
        // Hashing starts at the slice's offset in the shared array, not at index 0.
        return HashUtils.partialHash(i, bytes, offset, i1);
    }

    @Override
    public final ByteString substring(int i, int i1) {
        int sliceLength = checkRange(i, i1, length);
        // An empty range gives the shared EMPTY instance instead of a zero-length slice.
        if (sliceLength == 0) {
            return ByteString.EMPTY;
        }
        // The new view shares the array: i = 2 on a slice at offset 4 starts at bytes[6].
        int start = offset + i;
        return new ByteArraySlice(bytes, start, sliceLength);
    }

    @Override
    public final void writeTo(CodedWriter writer) throws CodedOutputStream$OutOfSpaceException {
        int offset = this.offset;
        int length = this.length;
        writer.write(bytes, offset, length);
    }

    @Override
    public final int size() {
        return length;
    }
}
