// Named only by the implements clauses of WrappedHandler and ContextBoundWrapper, holders that add no behaviour; no file calls anything through it.
package unnamed;

public interface Wrapper {
}
