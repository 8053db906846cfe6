// The auto backup's status as TaggedCallback kind 12 casts it before switching on its ordinal: ServiceState implements it.
package unnamed;

public interface BackupState {
    int ordinal();
}
