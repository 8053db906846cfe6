/*
 * Serializer that passes the given default preferences message to ProtoSerializerBase and adds no
 * behaviour of its own.
 */
package unnamed;

public final class PreferencesProtoSerializer extends ProtoSerializerBase {
    public PreferencesProtoSerializer(androidx.datastore.preferences.protobuf.d defaultPreferences) {
        super(defaultPreferences);
    }
}
