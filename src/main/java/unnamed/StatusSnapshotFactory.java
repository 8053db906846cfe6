// Named only by ListStateHolder's constructor: create(status) makes the status snapshot it starts with (status 0).
package unnamed;

public final class StatusSnapshotFactory {
    private StatusSnapshotFactory() {
    }

    public static StatusSnapshotHolder create(int status) {
        return new StatusSnapshotHolder(status);
    }
}
