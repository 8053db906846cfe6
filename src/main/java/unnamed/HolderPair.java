/*
 * Plain pair holding an ActivityContext and a Registry, both set once in the constructor.
 */
package unnamed;

public final class HolderPair {
    public final ActivityContext first;
    public final Registry second;

    public HolderPair(ActivityContext first, Registry registry) {
        this.first = first;
        this.second = registry;
    }
}
