/*
 * Five service states implementing BackupState, ending with UNKNOWN.
 */
package unnamed;

public enum ServiceState implements BackupState {
   ENABLED,
   DISABLED,
   RUNNING,
   FAILED,
   UNKNOWN;
}
