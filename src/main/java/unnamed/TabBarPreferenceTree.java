// Named only by CacheHolder (256, 14) and ThumbnailCoordinator (128, 15); no file calls a member, so it keeps what it is made with.
package unnamed;

public final class TabBarPreferenceTree {
    public final int size;
    public final int kind;

    public TabBarPreferenceTree(int size, int kind) {
        this.size = size;
        this.kind = kind;
    }
}
