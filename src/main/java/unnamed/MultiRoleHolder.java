package unnamed;

/**
 * A tagged pair. Kind 13: a settings screen's title and the flat list of its preferences
 * (LazyPreferenceHolder.getInstance).
 */
public final class MultiRoleHolder {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiRoleHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
