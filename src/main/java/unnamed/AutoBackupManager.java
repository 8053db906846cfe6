// The auto-backup manager ImportExportFragment looks up and casts its lazy to; no caller calls a member through this
// type (TaggedCallback and SuspendLambdaSwitch read the state of AutoBackupManagerImpl, which is in no file).
package unnamed;

public interface AutoBackupManager {
}
