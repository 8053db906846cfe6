// Named only by DispatchRunnable2 kind 3 that no file creates; members from those calls.
package unnamed;

/** The two values a Router is routed with. */
public final class RouteArgs {
    public final Object first;
    public final Object second;

    public RouteArgs(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
