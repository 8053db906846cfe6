// The database a screen's dependencies hand out (ScreenDependencies.getSettingsRepository, which CoroutineDaoBase
// overrides to throw) and a Visitor visits; those callers call no member on it. BackupRestorer's
// openHelper().databaseName() and a measurement-library copy's verifyThread() are other shapes, left to their areas.
package unnamed;

public interface DatabaseHandle {
}
