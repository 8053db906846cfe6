/*
 * Wraps any InputStream in a DataInputStream and reads DataInput values from it. Shorts, ints,
 * longs, floats and doubles are decoded in the chosen byteOrder, and every byte taken is counted
 * in position. Callers may switch byteOrder between reads, so one stream can parse data that mixes
 * byte orders. length holds the total size when it is known: a byte array's length, or the length
 * of another such stream being wrapped, else -1. Mark, reset and skipBytes throw, readLine logs
 * and returns null, and skipFully is the way to jump ahead.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInputStream extends InputStream implements DataInput {
    public final DataInputStream input;
    /**
     * Total byte count of the source when known, else -1; nothing here changes it after
     * construction.
     */
    public int length;
    /**
     * Only BIG_ENDIAN and LITTLE_ENDIAN are decoded; with null, the ordered reads throw
     * IOException after their bytes were already consumed.
     */
    public ByteOrder byteOrder;
    /**
     * Scratch buffer for skipFully, allocated on first need and then reused.
     */
    public byte[] skipBuffer;
    /**
     * Bytes consumed so far. Most reads add their size before reading, so after an EOFException it
     * can exceed what was actually read.
     */
    public int position;

    public ByteOrderedDataInputStream(InputStream inputStream) {
        this(inputStream, 0);
    }

    // Create for ByteArrayInputStream
    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), 0);
        // Set after the delegated constructor, which otherwise leaves -1 for a plain
        // ByteArrayInputStream.
        length = bytes.length;
    }

    // The second argument is not used.
    public ByteOrderedDataInputStream(InputStream inputStream, int ignored) {
        input = new DataInputStream(inputStream);
        input.mark(0);
        position = 0;
        byteOrder = ByteOrder.BIG_ENDIAN;

        // Wrapping another instance inherits its known length.
        if (inputStream instanceof ByteOrderedDataInputStream) {
            length = ((ByteOrderedDataInputStream) inputStream).length;
        } else {
            length = -1;
        }
    }

    @Override
    public final void readFully(byte[] bytes, int offset, int length) throws IOException {
        position += length;
        input.readFully(bytes, offset, length);
    }

    @Override
    public final int read(final byte[] buffer, final int byteOffset, final int byteConstraint)
            throws IOException {
        final int bytesRead = input.read(buffer, byteOffset, byteConstraint);
        // A -1 end-of-stream result must not lower the count.
        position += Math.max(bytesRead, 0);
        return bytesRead;
    }

    public final void skipFully(int byteCount) throws IOException {
        int totalSkipped = 0;
        // InputStream.skip may skip fewer bytes than asked, or none, without being at the end, so
        // the loop repeats until all are skipped.
        while (totalSkipped < byteCount) {
            int remaining = byteCount - totalSkipped;
            int skipped = (int) input.skip(remaining);
            // When skip makes no progress, reading into the scratch buffer either advances or
            // reveals the end of the stream. For 10000 bytes with skip returning 0 each time, two
            // reads take 8192 and then 1808.
            if (skipped <= 0) {
                if (skipBuffer == null) {
                    skipBuffer = new byte[8192];
                }
                int bytesToSkip = Math.min(8192, remaining);
                if ((skipped = input.read(skipBuffer, 0, bytesToSkip)) == -1) {
                    throw new EOFException("Reached EOF while skipping " + byteCount
                            + " bytes.");
                }
            }
            totalSkipped += skipped;
        }

        // position moves only once the whole skip has succeeded; an EOFException leaves it
        // unchanged.
        position += totalSkipped;
    }

    @Override
    public final int available() throws IOException {
        return input.available();
    }

    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        int b = input.read();
        if (b >= 0) ++position;
        return b;
    }

    @Override
    public final boolean readBoolean() throws IOException {
        ++position;
        return input.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        ++position;
        // Reads through read() and raises EOFException itself instead of calling
        // DataInputStream.readByte.
        int response = input.read();
        if (response < 0) {
            throw new EOFException();
        }
        return (byte) response;
    }

    @Override
    public final char readChar() throws IOException {
        // DataInputStream.readChar is always big-endian, so this ignores byteOrder, as do the
        // single-byte readBoolean and readUnsignedByte.
        position += 2;
        return input.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        // Goes through readLong so the eight bytes follow byteOrder.
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        // Goes through readInt so the four bytes follow byteOrder.
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] bytes) throws IOException {
        position += bytes.length;
        input.readFully(bytes);
    }

    @Override
    public final int readInt() throws IOException {
        position += 4;
        int ch1 = input.read();
        int ch2 = input.read();
        int ch3 = input.read();
        int ch4 = input.read();
        // read returns -1 at end of stream, and OR-ing the four values is negative whenever any of
        // them is -1.
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        }
        // Bytes 01 02 03 04 give 0x04030201 in little-endian order and 0x01020304 in big-endian
        // order.
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return ((ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4);
        }
        throw new IOException("Invalid byte order: " + byteOrder);
    }

    @Override
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        position += 8;
        int ch1 = input.read();
        int ch2 = input.read();
        int ch3 = input.read();
        int ch4 = input.read();
        int ch5 = input.read();
        int ch6 = input.read();
        int ch7 = input.read();
        int ch8 = input.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is widened to long before shifting, because an int shift by 32 or more
            // wraps its distance modulo 32.
            return (((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) + ((long) ch5 << 32) +
                      ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + (long) ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) + ((long) ch4 << 32) +
                      ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + (long) ch8);
        }
        throw new IOException("Invalid byte order: " + byteOrder);
    }

    @Override
    public final short readShort() throws IOException {
        position += 2;
        int ch1 = input.read();
        int ch2 = input.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The cast sign-extends: bytes FF FE in little-endian order give 0xFEFF, returned as
            // -257.
            return (short) ((ch2 << 8) + ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short) ((ch1 << 8) + ch2);
        }
        throw new IOException("Invalid byte order: " + byteOrder);
    }

    @Override
    public final String readUTF() throws IOException {
        // DataInputStream.readUTF reads its two-byte length big-endian whatever byteOrder says;
        // position then adds the encoded byte count of the result.
        position += 2;
        String result = input.readUTF();
        position += encodedUtfLength(result);
        return result;
    }

    // Byte count of the modified UTF-8 form that readUTF consumed after the two length bytes.
    private static int encodedUtfLength(String s) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Char 0 falls through to the two-byte branch, as modified UTF-8 encodes it, and above
            // 0x7FF each char, each surrogate half included, counts three. For "é" (0xE9) the
            // count is 2, so readUTF advances position by 4.
            if (c >= 0x0001 && c <= 0x007F) {
                count += 1;
            } else if (c <= 0x07FF) {
                count += 2;
            } else {
                count += 3;
            }
        }
        return count;
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        ++position;
        return input.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        position += 2;
        int ch1 = input.read();
        int ch2 = input.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        }
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Returns 0 to 65535 with no sign extension: bytes FF FE in little-endian order give
            // 65279.
            return ((ch2 << 8) + ch1);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((ch1 << 8) + ch2);
        }
        throw new IOException("Invalid byte order: " + byteOrder);
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int i) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
