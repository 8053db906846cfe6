package unnamed;

/** A settings restore that failed after its file was opened (ZipStreamReader): the result code and how long it took. */
public final class SettingsRestoreFailure implements BackupResultInfo {
    public final ResultCode result;
    public final long duration;

    public SettingsRestoreFailure(ResultCode result, long duration) {
        this.result = result;
        this.duration = duration;
    }

    @Override
    public final String getName() {
        return "settings_restore";
    }

    @Override
    public final ResultCode getResult() {
        return this.result;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }
}
