// Named only by DispatchCallback kind 18 that no file creates; members from those calls.
package unnamed;

/** The flow that DispatchCallback kind 18 emits one value to, once (its AtomicBoolean guards the emit). */
public interface UpdateFlowImpl {
    void emit(Object value);
}
