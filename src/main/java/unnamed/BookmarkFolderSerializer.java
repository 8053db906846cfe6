/*
 * Converts BookmarkList values to and from a four-element structure with kotlinx.serialization:
 * id, created_at, title and items. Decoding accepts elements in whatever order the format yields
 * them, reads each one as nullable, and then checks that id, title and items were all present.
 * created_at may be absent and falls back to the current time. A decoded id is kept only when it
 * is non-negative and IdGenerator2.isValidId accepts it; otherwise IdGenerator2.nextId supplies
 * one. Encoding writes all four elements in index order.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.StringSerializer;

public final class BookmarkFolderSerializer implements KSerializer {
    /**
     * This is a shared instance with no state, and it is also the serializer passed to
     * SerializationErrors when decoding fails.
     */
    public static final BookmarkFolderSerializer INSTANCE = new BookmarkFolderSerializer();
    /**
     * The descriptor is named "BookmarkFolder" and is passed no type parameters here.
     */
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor(
            "BookmarkFolder", new SerialDescriptor[0], builder -> {
                // ActionDispatcher3's kind 5: the elements in the order of the indices below.
                builder.element("id", LongSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("created_at", LongSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("title", StringSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                // Built by the same itemsSerializer call that deserialize and serialize use for
                // index 3, so the descriptor matches the data.
                builder.element("items", itemsSerializer().getDescriptor(), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
    );

    /** The items: a list of bookmark tree items, each written with its own class's serializer. */
    static KSerializer itemsSerializer() {
        // PolymorphicSerializer over TitledNode writes each list element with the serializer for
        // its runtime class; each call builds a new list serializer.
        return BuiltinSerializersKt.ListSerializer(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(TitledNode.class)));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        BookmarkList expandableEntity;
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);

        // Each slot stays null until its element is read, which is how a missing element is
        // detected after the loop.
        Long itemEntity = null;
        Long itemEntity1 = null;
        String itemEntity2 = null;
        List itemEntity3 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain.
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                // The nullable wrapper lets an explicit null be stored, and the checks after the
                // loop then treat that null like an absent element.
                itemEntity = (Long) beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), null);
            } else if (decodeElementIndex == 1) {
                itemEntity1 = (Long) beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), null);
            } else if (decodeElementIndex == 2) {
                itemEntity2 = (String) beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer) BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), null);
            } else if (decodeElementIndex != 3) {
                // Any index outside 0 to 3 is reported through
                // SerializationErrors.throwSerialError.
                SerializationErrors.throwSerialError(BookmarkFolderSerializer.INSTANCE, "Unexpected index: " + decodeElementIndex);
                throw null;
            } else {
                itemEntity3 = (List) beginStructure.decodeSerializableElement(descriptor, 3, (KSerializer) BuiltinSerializersKt.getNullable(itemsSerializer()), null);
            }
        }
        // Required elements are checked in the order id, title, items, so when several are missing
        // only the first is reported.
        if (itemEntity == null) {
            SerializationErrors.throwSerialError(BookmarkFolderSerializer.INSTANCE, "Element 'id' is required");
            throw null;
        } else if (itemEntity2 == null) {
            SerializationErrors.throwSerialError(BookmarkFolderSerializer.INSTANCE, "Element 'title' is required");
            throw null;
        } else if (itemEntity3 != null) {
            long idValue = itemEntity;
            // Example: a decoded id of -5 goes straight to nextId, while 42 is kept only if
            // isValidId(42) returns true.
            if (idValue >= 0) {
                idValue = IdGenerator2.isValidId(idValue) ? itemEntity : IdGenerator2.nextId();
            } else {
                idValue = IdGenerator2.nextId();
            }
            // The id local is reused to hold the timestamp; a missing created_at becomes
            // System.currentTimeMillis().
            itemEntity = (itemEntity1 == null) ? System.currentTimeMillis() : itemEntity1;
            // The title passes through StringExtensions.limitLength with 2048 before it is stored.
            String limitLength = StringExtensions.limitLength(2048, itemEntity2);
            expandableEntity = new BookmarkList(idValue, itemEntity, limitLength, itemEntity3);
            beginStructure.endStructure(descriptor);
            return expandableEntity;
        } else {
            SerializationErrors.throwSerialError(BookmarkFolderSerializer.INSTANCE, "Element 'items' is required");
            throw null;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BookmarkList expandableEntity = (BookmarkList) value;
        SerialDescriptor descriptor = getDescriptor();

        CompositeEncoder composeEncoder = encoder.beginStructure(descriptor);

        // Non-null serializers are used here, and created_at is always written, so decoding the
        // output keeps the original timestamp instead of the current time.
        composeEncoder.encodeSerializableElement(descriptor, 0, LongSerializer.INSTANCE, Long.valueOf(expandableEntity.id));
        composeEncoder.encodeSerializableElement(descriptor, 1, LongSerializer.INSTANCE, Long.valueOf(expandableEntity.createdAt));
        composeEncoder.encodeSerializableElement(descriptor, 2, StringSerializer.INSTANCE, expandableEntity.title);
        composeEncoder.encodeSerializableElement(descriptor, 3, itemsSerializer(), expandableEntity.items);
        composeEncoder.endStructure(descriptor);
    }
}
