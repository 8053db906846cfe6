// Named only by DispatchRunnable2 kind 3 that no file creates; members from those calls.
package unnamed;

/** Takes a route given as two values (RouteArgs' first and second). */
public interface Router {
    void route(Object first, Object second);
}
