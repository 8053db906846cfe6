/*
 * Converts RestoreRequest objects to and from an eight-element structure for
 * kotlinx.serialization. The static block builds one shared descriptor whose element order fixes
 * the indices used by deserialize, serialize and childSerializers. The first five elements are
 * required and the last three are optional. deserialize accepts elements in whatever order the
 * decoder reports them and records each one it sees in a bit mask, which it hands to the
 * RestoreRequest constructor. The serializer for the entries list comes from the lazily built
 * array RestoreRequest.lazySerializers at index 7.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

public final class BackupMetadataSerializer implements GeneratedSerializer {
    public static final BackupMetadataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BackupMetadataSerializer backupMetadataSerializer = new BackupMetadataSerializer();
        INSTANCE = backupMetadataSerializer;
        // The last argument is the element count; the boolean passed to each addElement marks that
        // element as optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("jp.prideto.berrybrowser.settings_file.model.BackupMetadata", backupMetadataSerializer, 8);
        builder.addElement("version_code", false);
        builder.addElement("version_name", false);
        builder.addElement("application_id", false);
        builder.addElement("fingerprint", false);
        builder.addElement("created_at", false);
        builder.addElement("initial_version_code", true);
        builder.addElement("backup_version", true);
        builder.addElement("entries", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BackupMetadataSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Only slot 7 of this array, the serializer for the entries list, is read here.
        Lazy[] lazyArr = RestoreRequest.lazySerializers;
        String versionName = null;
        String applicationId = null;
        String fingerprint = null;
        Long initialVersionCode = null;
        Integer backupVersion = null;
        List entries = null;
        long versionCode = 0L;
        long createdAt = 0L;
        boolean loop = true;
        // Reading element n sets bit 1<<n; for example, reading only version_code and created_at
        // leaves 1|16 = 17.
        int bits = 0;
        while (loop) {
            int i = composite.decodeElementIndex(descriptor);
            switch (i) {
                // -1 is CompositeDecoder.DECODE_DONE, so the loop ends when the input has no more
                // elements.
                case -1:
                    loop = false;
                    break;
                case 0:
                    versionCode = composite.decodeLongElement(descriptor, 0);
                    bits |= 1;
                    break;
                case 1:
                    versionName = composite.decodeStringElement(descriptor, 1);
                    bits |= 2;
                    break;
                case 2:
                    applicationId = composite.decodeStringElement(descriptor, 2);
                    bits |= 4;
                    break;
                case 3:
                    fingerprint = composite.decodeStringElement(descriptor, 3);
                    bits |= 8;
                    break;
                case 4:
                    createdAt = composite.decodeLongElement(descriptor, 4);
                    bits |= 16;
                    break;
                case 5:
                    initialVersionCode = (Long) composite.decodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, initialVersionCode);
                    bits |= 32;
                    break;
                case 6:
                    backupVersion = (Integer) composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, backupVersion);
                    bits |= 64;
                    break;
                case 7:
                    entries = (List) composite.decodeNullableSerializableElement(descriptor, 7, (KSerializer) lazyArr[7].getValue(), entries);
                    bits |= 128;
                    break;
                default:
                    // The decoder reported an index outside 0..7, which the descriptor does not
                    // hold.
                    throw new UnknownFieldException(i);
            }
        }
        composite.endStructure(descriptor);
        // Elements missing from the input keep their initial 0 or null, and their bits stay clear.
        return new RestoreRequest(bits, versionCode, versionName, applicationId, fingerprint, createdAt, initialVersionCode, backupVersion, entries);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = RestoreRequest.lazySerializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullableLongSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer nullableIntSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullableEntriesSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazyArr[7].getValue());
        KSerializer strSer = StringSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, strSer, strSer, strSer, longSerializer, nullableLongSerializer, nullableIntSerializer, nullableEntriesSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RestoreRequest self = (RestoreRequest) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor descriptor = BackupMetadataSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] lazyArr = RestoreRequest.lazySerializers;
        // The five required elements are always written, in index order.
        output.encodeLongElement(descriptor, 0, self.versionCode);
        output.encodeStringElement(descriptor, 1, self.versionName);
        output.encodeStringElement(descriptor, 2, self.applicationId);
        output.encodeStringElement(descriptor, 3, self.fingerprint);
        output.encodeLongElement(descriptor, 4, self.createdAt);
        // Each optional element is written when it is non-null, or when the output format asks for
        // default values to be encoded; otherwise it is left out.
        boolean encodeInitialVersionCode = output.shouldEncodeElementDefault(descriptor, 5) || self.initialVersionCode != null;
        if (encodeInitialVersionCode) {
            output.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, self.initialVersionCode);
        }
        boolean encodeBackupVersion = output.shouldEncodeElementDefault(descriptor, 6) || self.backupVersion != null;
        if (encodeBackupVersion) {
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, self.backupVersion);
        }
        boolean encodeEntries = output.shouldEncodeElementDefault(descriptor, 7) || self.entries != null;
        if (encodeEntries) {
            output.encodeNullableSerializableElement(descriptor, 7, (KSerializer) lazyArr[7].getValue(), self.entries);
        }
        output.endStructure(descriptor);
    }
}
