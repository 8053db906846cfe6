/*
 * Base for Protocol Buffers output writers. Static helpers compute the encoded byte size of
 * varints, zigzag integers, tags and length-prefixed strings, and the abstract write methods cover
 * each wire form for subclasses to implement. writeStringUnchecked is the fallback for ill-formed
 * UTF-16: it logs a warning and writes the string as a length prefix followed by the UTF-8 bytes
 * from String.getBytes.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.CodedOutputStream;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProtoWriter {
    public static final Logger logger = Logger.getLogger(ProtoWriter.class.getName());
    public static final boolean useUnsafe = UnsafeSupport.hasUnsafe;
       public TaggedDelegate writer;

    public static int computeSInt32Size(int value) {
        // Zigzag encoding maps signed values to unsigned ones so small negatives stay short: -1
        // becomes 1, 1 becomes 2 and -2 becomes 3, and the result is then sized as a varint.
        return computeUInt32SizeNoTag((value >> 31) ^ (value << 1));
    }

    public static int computeSInt64Size(long value) {
        // The same zigzag mapping for 64 bits, using a shift of 63.
        return computeUInt64SizeNoTag((value >> 63) ^ (value << 1));
    }

    public static int computeStringSize(String string) {
        int encoded;
        try {
            // encodedLength counts UTF-8 bytes; if it rejects an ill-formed string, the length of
            // the getBytes output is used instead, which matches what writeStringUnchecked writes.
            encoded = Utf8Codec.encodedLength(string);
        } catch (IllFormedUtf16Exception unused) {
            byte[] bytes = string.getBytes(ProtoCharsets.UTF_8);
            encoded = bytes.length;
        }
        // The size is the length prefix plus the payload bytes.
        return computeUInt32SizeNoTag(encoded) + encoded;
    }

    public static int computeUInt32SizeNoTag(int value) {
        return FileUtils2.leadingZeroScale(value, 9, 352) >>> 6;
    }

    public static int computeUInt64SizeNoTag(long value) {
        // Each 7 bits of payload costs one byte. For example, value 3 has 62 leading zeros, so
        // (640 - 558) >>> 6 = 1; zero also gives 1, and a value with the top bit set gives 640 >>>
        // 6 = 10.
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public static int computeTagSize(int fieldNumber) {
        // Tag uses 3 bits for wire type
        int fieldNumberAndWireType = (fieldNumber << 3);
        return computeUInt32SizeNoTag(fieldNumberAndWireType);
    }

    public final void writeStringUnchecked(String str, IllFormedUtf16Exception illFormedUtf16Exception) throws CodedOutputStream.OutOfSpaceException {
        // Logs at WARNING with the exception attached, then writes a varint length followed by the
        // UTF-8 bytes.
        logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", (Throwable) illFormedUtf16Exception);
        byte[] bytes = str.getBytes(ProtoCharsets.UTF_8);
        try {
            int length = bytes.length;
            writeUInt32NoTag(length);
            writeRawBytes(bytes, 0, length);
        } catch (IndexOutOfBoundsException e) {
            throw new CodedOutputStream.OutOfSpaceException(e);
        }
    }

    public abstract void writeBool(int fieldNum, boolean z);

    public abstract void writeBytes(int fieldNum, ProtoBytes protoBytes);

    public abstract void writeFixed32(int fieldNum, int num);

    public abstract void writeFixed32NoTag(int num);

    public abstract void writeFixed64(int fieldNum, long num);

    public abstract void writeFixed64NoTag(long num);

    public abstract void writeInt32(int fieldNum, int num);

    public abstract void writeInt32NoTag(int num);

    public abstract void writeMessage(int fieldNum, ProtoMessage protoMessage, ProtoSchema protoSchema);

    public abstract void writeString(int fieldNum, String str);

    public abstract void writeUInt32(int fieldNum, int num);

    public abstract void writeUInt32NoTag(int num);

    public abstract void writeUInt64(int fieldNum, long num);

    public abstract void writeUInt64NoTag(long num);

    public abstract void writeSInt32(int fieldNum, int value);

    public abstract void writeByte(byte value);

    public abstract void writeRawBytes(byte[] value, int offset, int length);
}
