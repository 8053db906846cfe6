/*
 * Encodes protocol-buffer wire format into a fixed byte array and passes it on to an OutputStream.
 * The public write methods first call ensureCapacity, which flushes when too few bytes are free,
 * and then call the low-level writers (writeVarint32, writeVarint64 and the fixed little-endian
 * writers). Those writers never check bounds and rely on that earlier reservation. position is the
 * next free index and limit is the array length. Bytes stay in the array until flushBuffer runs,
 * so a caller must flush after its last write.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaez;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferedProtoWriter extends ExtensionLoader {
  public final byte[] buffer;
  public final OutputStream out;
  public final int limit;
  public int position;

  public BufferedProtoWriter(OutputStream out, int bufferSize) {
    if (out == null) {
      ErrorUtils.throwNpe("out");
      throw null;
    } else {
      this.out = out;
      if (bufferSize < 0) {
        Preconditions.illegalArgument("bufferSize must be >= 0");
        throw null;
      } else {
        // The 20-byte floor matters because the largest reservation here is 20 bytes (for example
        // in writeInt32Field). After one flush the buffer therefore always has room for that
        // write. A requested size of 0 gives a 20-byte buffer.
        this.buffer = new byte[Math.max(bufferSize, 20)];
        this.limit = this.buffer.length;
      }
    }
  }

  @Override
  public final void writeLengthDelimitedMessage(int tag, ByteChunk value) throws IOException {
    // The key is the field number shifted left three bits, OR'd with wire type 2
    // (length-delimited). For example, field 3 gives 3<<3|2 = 26.
    this.writeUInt32NoTag(tag << 3 | 2);
    this.writeMessageNoTag(value);
  }

  @Override
  public final void writeMessageNoTag(ByteChunk value) throws IOException {
    // The length prefix must come first, so the size is written before value.writeTo receives this
    // writer.
    this.writeUInt32NoTag(value.size());
    value.writeTo(this);
  }

  @Override
  public final void writeByteArrayNoTag(byte[] value, int length) throws IOException {
    this.writeUInt32NoTag(length);
    this.copyBytes(value, 0, length);
  }

  @Override
  public final void writeLazyMessageNoTag(ProtoMessage message) throws IOException {
    // The size is computed before anything is written, so the prefix can come before the message
    // body.
    this.writeUInt32NoTag(((GeneratedMessage2) message).getSerializedSize(null));
    ((GeneratedMessage2) message).writeTo(this);
  }

  @Override
  public final void writeByte(byte value) throws IOException {
    if (this.position == this.limit) {
      this.flushBuffer();
    }

    int index = this.position++;
    this.buffer[index] = value;
  }

  @Override
  public final void writeInt32NoTag(int value) throws IOException {
    // A negative int32 is sign-extended to a long and written as a 64-bit varint. For example, -1
    // takes ten bytes.
    if (value >= 0) {
      this.writeUInt32NoTag(value);
    } else {
      this.writeUInt64NoTag(value);
    }

  }

  @Override
  public final void writeUInt32NoTag(int value) throws IOException {
    // Five bytes is the longest a 32-bit varint can be.
    this.ensureCapacity(5);
    this.writeVarint32(value);
  }

  @Override
  public final void writeFixed32NoTag(int value) throws IOException {
    this.ensureCapacity(4);
    this.writeFixed32LittleEndian(value);
  }

  @Override
  public final void writeUInt64NoTag(long value) throws IOException {
    // Ten bytes is the longest a 64-bit varint can be.
    this.ensureCapacity(10);
    this.writeVarint64(value);
  }

  @Override
  public final void writeFixed64NoTag(long value) throws IOException {
    this.ensureCapacity(8);
    this.writeFixed64LittleEndian(value);
  }

  @Override
  public final void writeStringNoTag(String value) throws IOException {
    // Each UTF-16 char encodes to at most three UTF-8 bytes, so maxBytes is an upper bound on the
    // encoded string.
    int maxBytes = value.length() * 3;
    int size = FileUtils2.varintShift(maxBytes, 9, 352) >>> 6;
    // n is the worst-case space for the prefix plus the string. If it exceeds the whole buffer,
    // the string is encoded into its own array and written through copyBytes.
    int n = maxBytes + size;
    if (n > this.limit) {
      byte[] encoded = new byte[maxBytes];
      int length = Utf8Encoder.encode(value, encoded, 0, maxBytes);
      this.writeUInt32NoTag(length);
      this.copyBytes(encoded, 0, length);
    } else {
      // Flushing here guarantees the worst case fits contiguously from position onward.
      if (n > this.limit - this.position) {
        this.flushBuffer();
      }

      int leadingZeroBits = Integer.numberOfLeadingZeros(value.length()) * 9;

      int start = this.position;
      // This yields the varint size of the char count. Length 1: nlz=31, 352-279=73, 73>>>6=1.
      // Length 128: nlz=24, 352-216=136, 136>>>6=2.
      int prefixSize = 352 - leadingZeroBits >>> 6;
      byte[] byteArray = this.buffer;

      try {
        // The length prefix has the same size either way, so the string is encoded in place behind it.
        if (prefixSize == size) {
          // Space for the prefix is skipped, the string is encoded after it, and then the real
          // byte count is written back at start. For "héllo" the é takes two bytes, so end-start-1
          // = 6.
          this.position = start + prefixSize;
          int available = this.limit - this.position;
          int end = Utf8Encoder.encode(value, byteArray, this.position, available);
          this.position = start;
          this.writeVarint32(end - start - prefixSize);
          this.position = end;
        } else {
          // When the sizes differ, the exact UTF-8 length is computed first so the prefix can be
          // written before the bytes.
          int length = Utf8Encoder.encodedLength(value);
          this.writeVarint32(length);

          this.position = Utf8Encoder.encode(value, byteArray, this.position, length);
        }

      } catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
        throw new zzaez(arrayIndexOutOfBoundsException);
      }
    }
  }

  /**
   * Writes seven bits at a time, low bits first, setting 0x80 on every byte except the last. The
   * -128L mask checks whether any bits remain above the low seven. For example, 300 becomes 0xAC
   * 0x02. It needs ten free bytes, which callers reserve.
   */
  public final void writeVarint64(long value) {
    int start = this.position;
    int low = (int) value;
    byte[] bytes = this.buffer;

    if ((value & -128L) == 0L) {
      bytes[start] = (byte) low;
      this.position = start + 1;
    } else {
      bytes[start] = (byte) (low | 0x80);
      long shifted = value >>> 7;
      int part = (int) shifted;
      if ((shifted & -128L) == 0L) {
        bytes[start + 1] = (byte) part;
        this.position = start + 2;
      } else {
        bytes[start + 1] = (byte) (part | 0x80);
        shifted = value >>> 14;
        part = (int) shifted;
        if ((shifted & -128L) == 0L) {
          bytes[start + 2] = (byte) part;
          this.position = start + 3;
        } else {
          bytes[start + 2] = (byte) (part | 0x80);
          shifted = value >>> 21;
          part = (int) shifted;
          if ((shifted & -128L) == 0L) {
            bytes[start + 3] = (byte) part;
            this.position = start + 4;
          } else {
            bytes[start + 3] = (byte) (part | 0x80);
            shifted = value >>> 28;
            part = (int) shifted;
            if ((shifted & -128L) == 0L) {
              bytes[start + 4] = (byte) part;
              this.position = start + 5;
            } else {
              bytes[start + 4] = (byte) (part | 0x80);
              shifted = value >>> 35;
              part = (int) shifted;
              if ((shifted & -128L) == 0L) {
                bytes[start + 5] = (byte) part;
                this.position = start + 6;
              } else {
                bytes[start + 5] = (byte) (part | 0x80);
                shifted = value >>> 42;
                part = (int) shifted;
                if ((shifted & -128L) == 0L) {
                  bytes[start + 6] = (byte) part;
                  this.position = start + 7;
                } else {
                  bytes[start + 6] = (byte) (part | 0x80);
                  shifted = value >>> 49;
                  part = (int) shifted;
                  if ((shifted & -128L) == 0L) {
                    bytes[start + 7] = (byte) part;
                    this.position = start + 8;
                  } else {
                    bytes[start + 7] = (byte) (part | 0x80);
                    shifted = value >>> 56;
                    part = (int) shifted;
                    if ((shifted & -128L) == 0L) {
                      bytes[start + 8] = (byte) part;
                      this.position = start + 9;
                    } else {
                      bytes[start + 8] = (byte) (part | 0x80);
                      // This branch is reached only when bit 63 is set, so the tenth byte holds
                      // that single bit.
                      bytes[start + 9] = (byte) (int) (value >>> 63);
                      this.position = start + 10;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Least significant byte first: 0x12345678 becomes 78 56 34 12. Callers must already have
   * reserved four bytes.
   */
  public final void writeFixed32LittleEndian(int value) {
    byte[] bytes = this.buffer;
    int start = this.position;
    bytes[start] = (byte) value;
    bytes[start + 1] = (byte) (value >> 8);
    bytes[start + 2] = (byte) (value >> 16);
    bytes[start + 3] = (byte) (value >> 24);
    this.position = start + 4;
  }

  /**
   * Same little-endian order over eight bytes. Callers must reserve eight bytes first.
   */
  public final void writeFixed64LittleEndian(long value) {
    byte[] bytes = this.buffer;
    int start = this.position;
    bytes[start] = (byte) ((int) value);
    bytes[start + 1] = (byte) ((int) (value >> 8));
    bytes[start + 2] = (byte) ((int) (value >> 16));
    bytes[start + 3] = (byte) ((int) (value >> 24));
    bytes[start + 4] = (byte) ((int) (value >> 32));
    bytes[start + 5] = (byte) ((int) (value >> 40));
    bytes[start + 6] = (byte) ((int) (value >> 48));
    bytes[start + 7] = (byte) ((int) (value >> 56));
    this.position = start + 8;
  }

  /**
   * Fills the free space, flushes the full buffer, then copies the rest into the emptied buffer if
   * it fits; otherwise the rest goes straight to out. Example with limit 20, position 15, length
   * 30: 5 bytes are copied, the buffer is flushed, and the remaining 25 exceed 20, so they are
   * written directly and position stays 0.
   */
  public final void copyBytes(byte[] value, int offset, int length) throws IOException {
    int start = this.position;
    int capacity = this.limit;
    int free = capacity - start;
    byte[] bytes = this.buffer;
    if (free >= length) {
      System.arraycopy(value, offset, bytes, start, length);
      this.position += length;
    } else {
      System.arraycopy(value, offset, bytes, start, free);
      offset += free;
      // Setting position to limit makes flushBuffer write the whole filled array.
      this.position = this.limit;
      this.flushBuffer();
      int remaining = length - free;
      if (remaining <= capacity) {
        System.arraycopy(value, offset, bytes, 0, remaining);
        this.position = remaining;
      } else {
        this.out.write(value, offset, remaining);
      }
    }
  }

  /**
   * This only flushes; it cannot create more room than limit. The requests used here are at most
   * 20 bytes, which the constructor's minimum covers.
   */
  public final void ensureCapacity(int required) throws IOException {
    if (this.limit - this.position < required) {
      this.flushBuffer();
    }

  }

  /**
   * Writes buffer[0, position) and restarts at 0; it does not call flush on the stream itself.
   */
  public final void flushBuffer() throws IOException {
    int length = this.position;
    this.out.write(this.buffer, 0, length);
    this.position = 0;
  }

  /**
   * Same seven-bit scheme as writeVarint64, up to five bytes. The fifth byte carries value>>>28,
   * so negative ints take five bytes here. For example, 150 becomes 0x96 0x01.
   */
  public final void writeVarint32(int value) {
    int start = this.position;
    byte[] bytes = this.buffer;
    if ((value & -128) == 0) {
      bytes[start] = (byte) value;
      this.position = start + 1;
    } else {
      bytes[start] = (byte) (value | 0x80);
      int shifted = value >>> 7;
      if ((shifted & -128) == 0) {
        bytes[start + 1] = (byte) shifted;
        this.position = start + 2;
      } else {
        bytes[start + 1] = (byte) (shifted | 0x80);
        shifted = value >>> 14;
        if ((shifted & -128) == 0) {
          bytes[start + 2] = (byte) shifted;
          this.position = start + 3;
        } else {
          bytes[start + 2] = (byte) (shifted | 0x80);
          shifted = value >>> 21;
          if ((shifted & -128) == 0) {
            bytes[start + 3] = (byte) shifted;
            this.position = start + 4;
          } else {
            bytes[start + 3] = (byte) (shifted | 0x80);
            bytes[start + 4] = (byte) (value >>> 28);
            this.position = start + 5;
          }
        }
      }
    }
  }

  @Override
  public final void writeBytes(byte[] value, int offset, int length) throws IOException {
    this.copyBytes(value, offset, length);
  }

  @Override
  public final void writeTag(int tag, int wireType) throws IOException {
    // Combines the field number and wire type into the key; for example, tag 1 with wire type 0
    // gives 8.
    this.writeUInt32NoTag(tag << 3 | wireType);
  }

  @Override
  public final void writeInt32Field(int tag, int value) throws IOException {
    // Reserving 20 bytes covers a five-byte key plus a ten-byte value. A plain tag<<3 key means
    // wire type 0 (varint).
    this.ensureCapacity(20);
    this.writeVarint32(tag << 3);
    if (value >= 0) {
      this.writeVarint32(value);
    } else {
      this.writeVarint64(value);
    }

  }

  @Override
  public final void writeUInt32Field(int tag, int value) throws IOException {
    this.ensureCapacity(20);
    this.writeVarint32(tag << 3);
    this.writeVarint32(value);
  }

  @Override
  public final void writeFixed32Field(int tag, int value) throws IOException {
    this.ensureCapacity(14);
    // Wire type 5 means fixed32.
    this.writeVarint32(tag << 3 | 5);
    this.writeFixed32LittleEndian(value);
  }

  @Override
  public final void writeUInt64Field(int tag, long value) throws IOException {
    this.ensureCapacity(20);
    this.writeVarint32(tag << 3);
    this.writeVarint64(value);
  }

  @Override
  public final void writeFixed64Field(int tag, long value) throws IOException {
    this.ensureCapacity(18);
    // Wire type 1 means fixed64.
    this.writeVarint32(tag << 3 | 1);
    this.writeFixed64LittleEndian(value);
  }

  @Override
  public final void writeBoolField(int tag, boolean value) throws IOException {
    // The key is followed by one byte, 1 for true or 0 for false, written without a further check
    // after this reservation.
    this.ensureCapacity(11);
    this.writeVarint32(tag << 3);
    byte[] bytes = this.buffer;
    int index = this.position++;
    byte encoded;
    if (value) {
      encoded = 1;
    } else {
      encoded = 0;
    }

    bytes[index] = encoded;
  }

  @Override
  public final void writeStringField(int tag, String value) throws IOException {
    // Wire type 2 (length-delimited); writeStringNoTag adds the length prefix and the UTF-8 bytes.
    this.writeUInt32NoTag(tag << 3 | 2);
    this.writeStringNoTag(value);
  }
}
