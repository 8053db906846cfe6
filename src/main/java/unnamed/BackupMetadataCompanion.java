// The type of BackupMetadata.Companion (a @Serializable class's companion; the decompiler gave BackupMetadata, ShareArgs
// and WebHistoryItem2 one shared "Companion" type): serializer() is BackupMetadata's generated serializer.
package unnamed;

import kotlinx.serialization.KSerializer;

public final class BackupMetadataCompanion {
    public final KSerializer serializer() {
        return BackupMetadataSerializer.INSTANCE;
    }
}
