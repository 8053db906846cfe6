// Named only by DispatchCallback2 kind(s) 29 that no file creates; members from those calls.
package unnamed;

/**
 * The token DispatchCallback2's kind-29 constructor takes and does not keep.
 */
public interface ScopeToken {
}
