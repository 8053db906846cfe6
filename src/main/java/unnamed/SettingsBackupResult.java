/*
 * Value type for the outcome of a settings backup, made of a ResultCode and a duration stored as a
 * long, reported under the fixed name settings_backup.
 */
package unnamed;

public final class SettingsBackupResult implements BackupResultInfo {
    public final long duration;
    public final ResultCode result;

    public SettingsBackupResult(ResultCode resultCode, long j) {
        this.result = resultCode;
        this.duration = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsBackupResult)) {
            return false;
        }
        SettingsBackupResult settingsBackupResult = (SettingsBackupResult) obj;
        // The result code is compared by reference and the duration through DurationUtils.isEqual.
        if (this.result != settingsBackupResult.result || !DurationUtils.isEqual(this.duration, settingsBackupResult.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getName() {
        return "settings_backup";
    }

    @Override
    public final ResultCode getResult() {
        return this.result;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    public final int hashCode() {
        int hashCode = this.result.hashCode() * 31;
        kotlin.time.Duration.Companion byteMarker = kotlin.time.Duration.Companion;
        // Multiplies the result's hash by 31 and adds the hash of the raw duration long.
        return Long.hashCode(this.duration) + hashCode;
    }

    public final String toString() {
        // The text shows the duration formatted by DurationUtils instead of the raw long.
        String format = DurationUtils.format(this.duration);
        return "SettingsBackup(result=" + this.result + ", duration=" + format + ")";
    }
}
