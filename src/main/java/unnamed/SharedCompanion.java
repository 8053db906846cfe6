package unnamed;

/**
 * The companion object that the action editor's activities and contracts hold (R8 merged them into
 * one class told apart by kind; the first argument is Kotlin's constructor marker). No file calls a
 * member of it.
 */
public final class SharedCompanion {
    public final int kind;

    public SharedCompanion(Object marker, int kind) {
        this.kind = kind;
    }
}
