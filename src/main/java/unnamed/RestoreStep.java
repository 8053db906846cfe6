// The restore step of the settings backup: BackupRestorer2 implements it, DependencyResolver kind 3 looks it up in Koin; no file calls a member through this type.
package unnamed;

public interface RestoreStep {
}
