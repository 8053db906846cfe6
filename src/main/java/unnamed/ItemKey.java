package unnamed;

/** A list row known by its name and the version of what it names (ItemDiffCallback kind 9). */
public final class ItemKey {
    public final String name;
    public final int version;

    public ItemKey(String name, int version) {
        this.name = name;
        this.version = version;
    }
}
