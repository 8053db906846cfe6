/*
 * A view over a range of a shared byte array. offset and length mark the window, and each read
 * adds offset to the index.
 */
package unnamed;

public final class SubByteString extends ByteStringBase {
    public final int offset;
    public final int length;

    public SubByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        // Passes start, end (offset + length) and array size to checkRange before any field is
        // set. For example, offset 2 and length 3 give end 5.
        ByteStringBase.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        int length = this.length;
        // One test catches both bad cases: a negative index sets the sign bit of the OR, and an
        // index of length or more makes length - (index + 1) negative. For example, length 3 and
        // index 3 give -1.
        if ((length - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(TextConcat.prefixInt(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(DialogUtils.joinInts(index, length, "Index > length: ", ", "));
        }
        int position = this.offset + index;
        return this.bytes[position];
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies from the start of the window into target starting at index 0.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final byte internalByteAt(int index) {
        // Unlike byteAt, this has no window check, so the caller must keep the index within 0 to
        // length-1.
        int position = this.offset + index;
        return this.bytes[position];
    }

    @Override
    public final int size() {
        return this.length;
    }
}
