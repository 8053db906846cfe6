/*
 * Converts HistoryMetadata to and from any kotlinx.serialization format as a structure of eight
 * required fields: two ints, a string, a long, three strings and a long. Both directions use the
 * one descriptor built at class load. Element indices 0 to 7 must agree with childSerializers and
 * with the field order of the HistoryMetadata constructor. Encoding writes all eight fields in
 * index order, while decoding accepts them in any order and records which ones arrived.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class HistoryMetadataSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; it is declared before the static block, so it already exists when
     * the descriptor is built with a reference to it.
     */
    public static final HistoryMetadataSerializer INSTANCE = new HistoryMetadataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The first argument is the serial name of the class, and 8 is the element count, which
        // must match the number of addElement calls.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.history.model.HistoryMetadata", INSTANCE, 8);
        // Each name is the key used in the encoded form, and false marks the element as not
        // optional.
        descriptorBuilder.addElement("history_version", false);
        descriptorBuilder.addElement("database_version", false);
        descriptorBuilder.addElement("room_identity_hash", false);
        descriptorBuilder.addElement("version_code", false);
        descriptorBuilder.addElement("version_name", false);
        descriptorBuilder.addElement("application_id", false);
        descriptorBuilder.addElement("fingerprint", false);
        descriptorBuilder.addElement("created_at", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entry n is the serializer for element n: ints at 0 and 1, longs at 3 and 7, and strings
        // elsewhere; reordering the entries breaks the pairing with the descriptor.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit n is set when element n is read; input with only history_version and created_at
        // gives 0x01 | 0x80 = 0x81, and a complete record gives 0xFF.
        int seenElements = 0;
        // Fields absent from the input keep these defaults, 0 or null, when they are passed to the
        // constructor.
        int historyVersion = 0;
        int databaseVersion = 0;
        String roomIdentityHash = null;
        String versionName = null;
        String applicationId = null;
        String fingerprint = null;
        long versionCode = 0L;
        long createdAt = 0L;
        boolean reading = true;
        while (reading) {
            // The decoder says which element comes next, so fields may arrive in any order; -1
            // means no elements remain.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    historyVersion = beginStructure.decodeIntElement(serialDescriptor, 0);
                    seenElements |= 1;
                    break;
                case 1:
                    databaseVersion = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seenElements |= 2;
                    break;
                case 2:
                    roomIdentityHash = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenElements |= 4;
                    break;
                case 3:
                    versionCode = beginStructure.decodeLongElement(serialDescriptor, 3);
                    seenElements |= 8;
                    break;
                case 4:
                    versionName = beginStructure.decodeStringElement(serialDescriptor, 4);
                    seenElements |= 0x10;
                    break;
                case 5:
                    applicationId = beginStructure.decodeStringElement(serialDescriptor, 5);
                    seenElements |= 0x20;
                    break;
                case 6:
                    fingerprint = beginStructure.decodeStringElement(serialDescriptor, 6);
                    seenElements |= 0x40;
                    break;
                case 7:
                    createdAt = beginStructure.decodeLongElement(serialDescriptor, 7);
                    seenElements |= 0x80;
                    break;
                default:
                    // An index outside 0 to 7 goes to throwUnknownField, and decoding ends there
                    // without reaching endStructure.
                    ReportSubmitHandler.throwUnknownField(decodeElementIndex);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure once the last element has been read.
        beginStructure.endStructure(serialDescriptor);
        // The bitmask comes first, followed by the eight values in element order.
        return new HistoryMetadata(seenElements, historyVersion, databaseVersion, roomIdentityHash, versionCode, versionName, applicationId, fingerprint, createdAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HistoryMetadata historyMetadata = (HistoryMetadata) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // All eight elements are written in index order, with no element skipped.
        beginStructure.encodeIntElement(serialDescriptor, 0, historyMetadata.historyVersion);
        beginStructure.encodeIntElement(serialDescriptor, 1, historyMetadata.databaseVersion);
        beginStructure.encodeStringElement(serialDescriptor, 2, historyMetadata.roomIdentityHash);
        beginStructure.encodeLongElement(serialDescriptor, 3, historyMetadata.versionCode);
        beginStructure.encodeStringElement(serialDescriptor, 4, historyMetadata.versionName);
        beginStructure.encodeStringElement(serialDescriptor, 5, historyMetadata.applicationId);
        beginStructure.encodeStringElement(serialDescriptor, 6, historyMetadata.fingerprint);
        beginStructure.encodeLongElement(serialDescriptor, 7, historyMetadata.createdAt);
        // Closes the structure opened at the start, which completes the encoded record.
        beginStructure.endStructure(serialDescriptor);
    }
}
