package unnamed;

/** One toolbar layout entry of a ResolverRequest: a LayoutEntry's position, priority and whether it is shown. */
public final class ResolverEntry {
    public final int position;
    public final int priority;
    public final boolean show;

    public ResolverEntry(int position, int priority, boolean show) {
        this.position = position;
        this.priority = priority;
        this.show = show;
    }
}
