/*
 * Byte sequence over one entire array. size is the array length, and byteAt and partialHash read
 * the array directly. substring builds a ByteArraySlice on the same array from a begin index and a
 * length. equalsBytes compares bytes against another rope or a slice, and leaves any other
 * sequence type to decide through its own equalsBytes.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream$OutOfSpaceException;

import java.util.Arrays;

/**
 * Byte sequence backed by a whole byte array.
 */
public final class ByteArrayRope extends ByteSequence {

  public final byte[] bytes;

  public ByteArrayRope(byte[] bArr) {
    // getClass makes a null array fail with NullPointerException at construction instead of at
    // first use.
    bArr.getClass();

    this.bytes = bArr;
  }

  @Override
  public final void copyTo(byte[] target, int targetOffset) {

    System.arraycopy(this.bytes, 0, target, 0, targetOffset);
  }

  @Override
  public final boolean equalsBytes(ByteSequence other) {
    if (other instanceof ByteArrayRope) {
      byte[] myBytes = this.bytes;
      byte[] otherBytes = ((ByteArrayRope) other).bytes;
      return Arrays.equals(myBytes, otherBytes);
    }
    // A slice at least as long as this array is compared over this array's full length, starting
    // at the slice's offset; a shorter slice throws IllegalArgumentException.
    if (other instanceof ByteArraySlice) {
      int length = this.bytes.length;
      ByteArraySlice slice = (ByteArraySlice) other;
      int l = slice.length;
      if (length > l) {
        throw new IllegalArgumentException("Length too large: " + length + this.bytes.length);
      }
      if (length > l) {
        Failures.failArgument(FileUtils2.buildMessage("Ran off end of other: 0, ", ", ", length, l));
        return false;
      } else {
        if (other instanceof ByteArrayRope) {
          byte[] slice1 = this.bytes;
          byte[] slice2 = ((ByteArrayRope) other).bytes;
          return ByteSequence.rangeEquals(slice1, 0, slice2, 0, length);
        }
        byte[] bytes = this.bytes;
        int offset = slice.offset;
        byte[] sliceBytes = slice.bytes;
        return ByteSequence.rangeEquals(bytes, 0, sliceBytes, offset, length);
      }
    }

               // For other sequence types, equality is decided by their own equalsBytes, with this
               // rope as the argument.
               return other.equalsBytes(this);
          }

        @Override
	public final byte byteAt(int index) {
		return this.bytes[index];
	}

	@Override
	public final int partialHash(int hash, int length) {
		return HashUtils.partialHash(hash, this.bytes, 0, length);
	}

        @Override
	public final ByteSequence substring(int beginIndex, int endIndex) {
		byte[] bArr = this.bytes;
		// checkRange returns the value used as the slice length; zero yields the shared EMPTY
		// sequence instead of a new slice.
		int checkRange = ByteSequence.checkRange(beginIndex, endIndex, bArr.length);
		if (checkRange == 0) {
			return ByteSequence.EMPTY;
		}
		return new ByteArraySlice(bArr, beginIndex, checkRange);
	}

        @Override
	public final void writeTo(ByteWriter writer) throws CodedOutputStream$OutOfSpaceException {
		writer.write(this.bytes, 0, this.bytes.length);
	}

	@Override
	public final int size() {
		return this.bytes.length;
	}
}
