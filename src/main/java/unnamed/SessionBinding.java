// Named only by DispatchCallback kind 13 that no file creates; members from those calls.
package unnamed;

/** Hands each new binding state with its observer to the host that binds them. */
public final class SessionBinding {
    public final Host host;

    public SessionBinding(Host host) {
        this.host = host;
    }

    public interface Host {
        void bind(BindingState state, SessionObserver observer);
    }
}
