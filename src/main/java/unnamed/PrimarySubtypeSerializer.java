// Thin join: the generated serializer of jp.prideto.berrybrowser.bookmark.model.BookmarkFolder (kotlinx.serialization),
// registered by TypeAdapterRegistry2 as a subtype of the bookmark JSON codec's BookmarkItem.
package unnamed;

import jp.prideto.berrybrowser.bookmark.model.BookmarkFolder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Hands every call straight to BookmarkFolder's generated serializer, so folders encode and decode
 * exactly as that class's own serializer does them.
 */
public final class PrimarySubtypeSerializer implements KSerializer<BookmarkFolder> {
    public static final PrimarySubtypeSerializer INSTANCE = new PrimarySubtypeSerializer();
    /**
     * Fetched once when INSTANCE is built, then reused by all three methods below.
     */
    private final KSerializer<BookmarkFolder> serializer = BookmarkFolder.Companion.serializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // Returning the delegate's descriptor keeps the serial name and fields identical to
        // BookmarkFolder's own.
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, BookmarkFolder value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public BookmarkFolder deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
