/*
 * Converts bookmark sites to and from a kotlinx.serialization structure with four elements: id,
 * created_at, title and url. The structure is built once into DESCRIPTOR when the class loads.
 * serialize writes a BookmarkNode's four fields in index order. deserialize reads elements in
 * whatever order the decoder yields them, checks the required ones, repairs the id, fills in a
 * missing creation time and builds a new BookmarkNode. Both directions share the one descriptor,
 * so the indexes in the static block, the decode switch and the encode calls must stay in step.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class BookmarkSiteSerializer implements KSerializer {
    /**
     * Single shared instance; deserialize passes this object to the error helper.
     */
    public static final BookmarkSiteSerializer INSTANCE = new BookmarkSiteSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // Empty, so the descriptor lists no type parameters.
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        // The descriptor is built only when ks5.p0 returns false for the serial name. Otherwise
        // mb0.k is called with the blank-name message, and the throw null keeps that branch from
        // completing normally.
        if (!ks5.p0("BookmarkSite")) {
            ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("BookmarkSite");
            SerialDescriptor longDescriptor = LongSerializer.INSTANCE.getDescriptor();
            // Elements get indexes in the order they are added: id 0, created_at 1, title 2, url
            // 3. deserialize's switch and serialize's index arguments depend on this order. The
            // final false marks each element as not optional.
            builder.element("id", longDescriptor, CollectionsKt.emptyList(), false);
            builder.element("created_at", longDescriptor, CollectionsKt.emptyList(), false);
            SerialDescriptor stringDescriptor = StringSerializer.INSTANCE.getDescriptor();
            builder.element("title", stringDescriptor, CollectionsKt.emptyList(), false);
            builder.element("url", stringDescriptor, CollectionsKt.emptyList(), false);
            // The element count comes from the builder's names, four here.
            DESCRIPTOR = new SerialDescriptorImpl("BookmarkSite", StructureKind.CLASS.INSTANCE, builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(typeParameters), builder);
        } else {
            mb0.k("Blank serial names are prohibited");
            throw null;
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String url = null;
        String title = null;
        Long id = null;
        Long createdAt = null;
        // Each pass takes one element index from the decoder; a value repeated in the input
        // overwrites the earlier one.
        while (true) {
            int num = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain.
            if (num == -1) {
                // Elements are decoded with nullable serializers, so an explicit null fails these
                // checks in the same way an absent element does.
                if (id == null) {
                    SerializationErrors.throwSerialError(BookmarkSiteSerializer.INSTANCE, "Element 'id' is required");
                    throw null;
                }
                if (title == null) {
                    SerializationErrors.throwSerialError(BookmarkSiteSerializer.INSTANCE, "Element 'title' is required");
                    throw null;
                }
                if (url == null) {
                    SerializationErrors.throwSerialError(BookmarkSiteSerializer.INSTANCE, "Element 'url' is required");
                    throw null;
                }

                // negative or invalid ids are replaced by a freshly generated one
                long j = id.longValue();
                // For example, an input id of -7 is replaced by IdGenerator2.nextId(), and so is
                // any non-negative id that IdGenerator2.isValidId rejects.
                if (j < 0 || !IdGenerator2.isValidId(j)) {
                    j = IdGenerator2.nextId();
                }
                // created_at is the only element that may be absent or null; a record without it
                // gets the current wall-clock time in milliseconds.
                Long createdAtValue = createdAt == null ? Long.valueOf(System.currentTimeMillis()) : createdAt;

                long longValue = createdAtValue.longValue();
                // Both strings go through ks5.Q0 with 2048 before the node is built.
                String truncatedTitle = ks5.Q0(2048, title);
                String truncatedUrl = ks5.Q0(2048, url);
                BookmarkNode node = new BookmarkNode(j, longValue, truncatedTitle, truncatedUrl);
                // endStructure runs only on the success path, after the node is built; the error
                // branches throw before reaching it.
                composite.endStructure(descriptor);
                return node;
            } else if (num == 0) {
                id = (Long) composite.decodeSerializableElement(descriptor, num, (KSerializer) BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), null);
            } else if (num == 1) {
                createdAt = (Long) composite.decodeSerializableElement(descriptor, num, (KSerializer) BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), null);
            } else if (num == 2) {
                title = (String) composite.decodeSerializableElement(descriptor, num, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null);
            } else if (num != 3) {
                SerializationErrors.throwSerialError(BookmarkSiteSerializer.INSTANCE, "Unexpected index: " + num);
                throw null;
            } else {
                url = (String) composite.decodeSerializableElement(descriptor, num, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BookmarkNode node = (BookmarkNode) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // All four fields are encoded with non-nullable serializers, so a node always writes
        // created_at, even though decoding accepts its absence.
        composite.encodeSerializableElement(descriptor, 0, LongSerializer.INSTANCE, node.id);
        composite.encodeSerializableElement(descriptor, 1, LongSerializer.INSTANCE, node.createdAt);
        composite.encodeSerializableElement(descriptor, 2, StringSerializer.INSTANCE, node.title);
        composite.encodeSerializableElement(descriptor, 3, StringSerializer.INSTANCE, node.url);
        composite.endStructure(descriptor);

    }

}
