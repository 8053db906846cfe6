package unnamed;

/** A settings backup or restore outcome as it is posted: its name, result code and duration. */
public interface BackupResultInfo {
    String getName();

    ResultCode getResult();

    long getDuration();
}
