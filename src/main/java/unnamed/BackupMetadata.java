/*
 * Describes a backup: the app's version code and name, its application id, the device build
 * fingerprint, the creation time, and four optional fields (initialVersionCode, backupVersion, and
 * the preferences and database directory names). The three-argument constructor fixes the app and
 * directory fields to constants and reads the fingerprint from Build.FINGERPRINT. The ten-argument
 * constructor takes values decoded by kotlinx.serialization together with a mask of the fields
 * that were present. equals, hashCode and toString all walk the nine fields in declaration order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import android.os.Build;

@Serializable
public final class BackupMetadata {

	/**
	 * Created in the static initializer; serializer() delegates to it.
	 */
	public static final BackupMetadataCompanion Companion;
	public final long versionCode;
	public final String versionName;
	public final String applicationId;
	public final String fingerprint;
	public final long createdAt;
	public final Long initialVersionCode;
	public final Integer backupVersion;
	public final String preferencesDir;
	public final String databaseDir;

	/**
	 * Only createdAt, initialVersionCode and backupVersion come from the caller. Every other field
	 * is a constant, except fingerprint, which is read from Build.FINGERPRINT when the object is
	 * built.
	 */
	public BackupMetadata(long createdAt, Long initialVersionCode, Integer backupVersion) {
		String fingerprint = Build.FINGERPRINT;
		versionCode = 384211L;
		versionName = "3.84.21.1";
		applicationId = "jp.prideto.berrybrowser";
		this.fingerprint = fingerprint;
		this.createdAt = createdAt;
		this.initialVersionCode = initialVersionCode;
		this.backupVersion = backupVersion;
		preferencesDir = "shared_prefs";
		databaseDir = "databases";
	}

	/**
	 * seen is a bit mask of the fields the decoder found: bit 0 is versionCode, and the bits
	 * follow declaration order up to bit 8, databaseDir.
	 */
	public BackupMetadata(int seen, long versionCode, String versionName, String applicationId, String fingerprint, long createdAt, Long initialVersionCode, Integer backupVersion, String preferencesDir, String databaseDir) {
		// The low five bits (0x1F = 31) are the required fields, versionCode through createdAt. If
		// any is absent, decoding fails. For example, seen = 0x1B lacks bit 2, so fingerprint is
		// reported missing.
		if (31 != (seen & 0x1F)) {
			RuntimeChecks.throwMissingFieldException(seen, 31, BackupMetadataSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.applicationId = applicationId;
		this.fingerprint = fingerprint;
		this.createdAt = createdAt;
		// An optional field absent from the input becomes null and the passed argument is ignored.
		// For example, seen = 0x3F keeps initialVersionCode and leaves backupVersion,
		// preferencesDir and databaseDir null.
		if ((seen & 0x20) == 0) {
			this.initialVersionCode = null;
		} else {
			this.initialVersionCode = initialVersionCode;
		}
		if ((seen & 0x40) == 0) {
			this.backupVersion = null;
		} else {
			this.backupVersion = backupVersion;
		}
		if ((seen & 0x80) == 0) {
			this.preferencesDir = null;
		} else {
			this.preferencesDir = preferencesDir;
		}
		if ((seen & 0x100) == 0) {
			this.databaseDir = null;
		} else {
			this.databaseDir = databaseDir;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BackupMetadata)) {
			return false;
		}
		BackupMetadata that = (BackupMetadata) obj;
		// Primitive fields are compared with != and reference fields through
		// RuntimeChecks.areEqual, so two null optional fields count as equal.
		if (versionCode != that.versionCode) {
			return false;
		}
		if (!RuntimeChecks.areEqual(versionName, that.versionName)) {
			return false;
		}
		if (!RuntimeChecks.areEqual(applicationId, that.applicationId)) {
			return false;
		}
		if (!RuntimeChecks.areEqual(fingerprint, that.fingerprint)) {
			return false;
		}
		if (createdAt != that.createdAt) {
			return false;
		}
		if (!RuntimeChecks.areEqual(initialVersionCode, that.initialVersionCode)) {
			return false;
		}
		if (!RuntimeChecks.areEqual(backupVersion, that.backupVersion)) {
			return false;
		}
		if (!RuntimeChecks.areEqual(preferencesDir, that.preferencesDir)) {
			return false;
		}
		if (!RuntimeChecks.areEqual(databaseDir, that.databaseDir)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash starts from Long.hashCode(versionCode) * 31. The FileUtils2 helpers then fold
		// the three leading string fields and createdAt into the running hash, each with
		// multiplier 31.
		int hash = FileUtils2.hashStep(FileUtils2.hashStep(FileUtils2.hashStep(Long.hashCode(versionCode) * 31, versionName, 31), applicationId, 31), fingerprint, 31);
		int hash2 = FileUtils2.hashLong(createdAt, hash, 31);
		Long initialVersionCode = this.initialVersionCode;
		// A null optional field adds 0, which keeps the hash consistent with equals. The last
		// field is added without a final multiply by 31.
		int hash3 = (hash2 + (initialVersionCode == null ? 0 : initialVersionCode.hashCode())) * 31;
		Integer backupVersion = this.backupVersion;
		int hash4 = (hash3 + (backupVersion == null ? 0 : backupVersion.hashCode())) * 31;
		String preferencesDir = this.preferencesDir;
		int hash5 = (hash4 + (preferencesDir == null ? 0 : preferencesDir.hashCode())) * 31;
		String databaseDir = this.databaseDir;
		return hash5 + (databaseDir != null ? databaseDir.hashCode() : 0);
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("BackupMetadata(versionCode=");
		builder.append(versionCode);
		builder.append(", versionName=");
		builder.append(versionName);
		Utils.appendFour(builder, ", applicationId=", applicationId, ", fingerprint=", fingerprint);
		// Null optional fields print as the text "null", because StringBuilder.append renders a
		// null Object that way.
		return builder.append(", createdAt=").append(createdAt).append(", initialVersionCode=").append(initialVersionCode).append(", backupVersion=").append(backupVersion).append(", preferencesDir=").append(preferencesDir).append(", databaseDir=").append(databaseDir).append(")").toString();
	}

	/** The generated serializer, as Kotlin callers ask for it (Metadata.serializer()). */
	public static KSerializer serializer() {
		return Companion.serializer();
	}

	static {
		Companion = new BackupMetadataCompanion();
	}
}
