// The settings backup's metadata in the form that lists its entries (BackupMetadataSerializer reads and writes it,
// SaveToUriCoroutine2 writes it ahead of the entries, ImportedData carries it): the app build, the device fingerprint, a
// timestamp, the first installed version, the backup format version and the keys of the saved entries. The build fields
// of new metadata are BackupMetadata's. ContentZipImporter hands it to BackupRestorer2.restoreFiles, which reads the entry keys
// as its pathFilter; its lastSucceed (a nullable time) is in no field of this metadata.
package unnamed;

import android.os.Build;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RestoreRequest {
    /** Element serializers by index; only the entries list (7) needs one built on first use. */
    public static final Lazy[] lazySerializers = {null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))};

    public final long versionCode;
    public final String versionName;
    public final String applicationId;
    public final String fingerprint;
    public final long createdAt;
    public final Long initialVersionCode;
    public final Integer backupVersion;
    public final List entries;

    public RestoreRequest(long createdAt, Long initialVersionCode, Integer backupVersion, List entries) {
        this.versionCode = 384211L;
        this.versionName = "3.84.21.1";
        this.applicationId = "jp.prideto.berrybrowser";
        this.fingerprint = Build.FINGERPRINT;
        this.createdAt = createdAt;
        this.initialVersionCode = initialVersionCode;
        this.backupVersion = backupVersion;
        this.entries = entries;
    }

    /** Deserialization form: bit i of seen is set when element i was read; elements 0 to 4 are required. */
    public RestoreRequest(int seen, long versionCode, String versionName, String applicationId, String fingerprint, long createdAt,
            Long initialVersionCode, Integer backupVersion, List entries) {
        if ((seen & 0x1F) != 0x1F) {
            RuntimeChecks.throwMissingFieldException(seen, 0x1F, BackupMetadataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.applicationId = applicationId;
        this.fingerprint = fingerprint;
        this.createdAt = createdAt;
        this.initialVersionCode = (seen & 0x20) == 0 ? null : initialVersionCode;
        this.backupVersion = (seen & 0x40) == 0 ? null : backupVersion;
        this.entries = (seen & 0x80) == 0 ? null : entries;
    }

    /** BackupRestorer2's name for the saved entry keys: only the listed paths are restored; null (no list) restores all. */
    public final List getPathFilter() {
        return entries;
    }

    /** The time BackupRestorer2 records as the last successful backup once a restore ends; no file sets it. */
    public Long lastSucceed;
}
