// Named only by DispatchCallback2 kind(s) 29 that no file creates; members from those calls.
package unnamed;

/**
 * What DispatchCallback2's kind 29 completes when it is invoked.
 */
public interface ScopeHolder2 {
    void complete(Object value);
}
