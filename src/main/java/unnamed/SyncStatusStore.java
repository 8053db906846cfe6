// Named only by SwitchProvider kind 14 that no file creates; members from those calls.
package unnamed;

public final class SyncStatusStore {
    public final FileDirectoryProvider state;

    public SyncStatusStore(FileDirectoryProvider state) {
        this.state = state;
    }
}
