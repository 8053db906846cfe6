/*
 * Declares a byte sink that is also a NIO WritableByteChannel, with writes for byte strings, byte
 * arrays, UTF-8 text, decimal and hex longs, and single bytes, shorts and ints. Every write method
 * returns the BufferSink, so calls can be chained.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

public interface BufferSink extends ByteSink, WritableByteChannel {
    long writeAll(ReadableSource readableSource);

    BufferSink write(ByteString byteString);

    BufferSink write(int byteCount, byte[] source);

    BufferSink writeUtf8(String string);

    BufferSink writeDecimalLong(long value);

    @Override
    void flush() throws IOException;

    BufferSink writeHexLong(long value);

    BufferSink write(byte[] source);

    BufferSink writeByte(int value);

    BufferSink writeInt(int value);

    BufferSink writeShort(int value);
}
