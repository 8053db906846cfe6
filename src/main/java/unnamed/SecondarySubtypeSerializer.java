// Thin join: the generated serializer of jp.prideto.berrybrowser.bookmark.model.BookmarkSite (kotlinx.serialization),
// registered by TypeAdapterRegistry2 as a subtype of the bookmark JSON codec's BookmarkItem.
package unnamed;

import jp.prideto.berrybrowser.bookmark.model.BookmarkSite;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Every call is handed to BookmarkSite's generated serializer, so this object encodes and decodes
 * exactly as that serializer does.
 */
public final class SecondarySubtypeSerializer implements KSerializer<BookmarkSite> {
    public static final SecondarySubtypeSerializer INSTANCE = new SecondarySubtypeSerializer();
    /**
     * Fetched once when the object is built and reused by every call.
     */
    private final KSerializer<BookmarkSite> serializer = BookmarkSite.Companion.serializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // Formats therefore see the same serial name and elements as BookmarkSite's own
        // serializer.
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, BookmarkSite value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public BookmarkSite deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
