/*
 * Immutable pair of a name and a long duration, both set once at construction.
 */
package unnamed;

public final class NamedDuration {
    public final String name;
    public final long duration;

    public NamedDuration(String name, long duration) {
        this.name = name;
        this.duration = duration;
    }
}
