/*
 * Request body built from a content type, a byte count and a byte array; the stored count is both
 * the reported length and the amount handed to the sink.
 */
package unnamed;

public final class ByteArrayRequestBody extends ViewUtils {
    public final MediaTypeInfo contentType;
    public final int byteCount;
    public final byte[] content;

    public ByteArrayRequestBody(MediaTypeInfo mediaType, int i, byte[] bArr) {
        this.contentType = mediaType;
        this.byteCount = i;
        this.content = bArr;
    }

    @Override
    public final void writeTo(BufferSink bufferSink) {
        // The count, not the array's own length, decides how much is written.
        bufferSink.writeRange(this.byteCount, this.content);
    }

    @Override
    public final long getContentLength() {
        return this.byteCount;
    }

    @Override
    public final MediaTypeInfo getContentType() {
        return this.contentType;
    }
}
