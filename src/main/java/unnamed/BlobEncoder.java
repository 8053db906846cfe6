/*
 * Serializes a blob value by writing its clear byte array and then its encrypted list to a field
 * writer, under two fixed field names; the shared instance and both names are built once in the
 * static initializer.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import kotlinx.serialization.encoding.Encoder;

public final class BlobEncoder implements Encoder {
    public static final BlobEncoder INSTANCE;
    public static final FieldName clearBlobKey;
    public static final FieldName encryptedBlobKey;

    @Override
    public final void encode(final Object value, final Object hiddenValue) throws IOException {
        // Both casts throw ClassCastException unless the value is a ProcessedBlob and the second
        // argument is a FieldValueWriter.
        final BlobValue blob = (BlobValue) value;
        final FieldValueWriter writer = (FieldValueWriter) hiddenValue;
        final byte[] clearBlob = ((ProcessedBlob) blob).clearBlob;
        writer.writeObject(BlobEncoder.clearBlobKey, clearBlob);
        final ArrayList encryptedBlob = ((ProcessedBlob) blob).encryptedBlob;
        writer.writeObject(BlobEncoder.encryptedBlobKey, encryptedBlob);
    }

    static {
        INSTANCE = new BlobEncoder();
        clearBlobKey = FieldName.of("clearBlob");
        encryptedBlobKey = FieldName.of("encryptedBlob");
    }
}
