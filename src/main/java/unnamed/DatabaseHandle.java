// The database a screen's dependencies hand out (ScreenDependencies.getSettingsRepository, which CoroutineDaoBase
// overrides to throw) and a Visitor visits; those callers call no member on it. BackupRestorer reads the file name of
// each exported database through openHelper().databaseName(); a measurement-library copy's verifyThread() is another shape.
package unnamed;

public interface DatabaseHandle {
    OpenHelper openHelper();

    /** The database's open helper; databaseName() is the path of its file. */
    interface OpenHelper {
        String databaseName();
    }
}
