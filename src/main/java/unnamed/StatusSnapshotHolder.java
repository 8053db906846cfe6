// Named only by ListStateHolder (its loading and error states, made by StatusSnapshotFactory.create(0)); members from those
// calls: the status code it was made with. Nothing reads them in any file.
package unnamed;

public final class StatusSnapshotHolder {
    public static final Companion Companion = new Companion();
    public final int status;

    public StatusSnapshotHolder(int status) {
        this.status = status;
    }

    public static final class Companion {
    }
}
