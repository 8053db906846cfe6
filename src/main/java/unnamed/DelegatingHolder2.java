package unnamed;

/**
 * Only stores the given target and adds no behavior of its own.
 */
public final class DelegatingHolder2 implements DelegatingComponent {
    public final DelegateTarget delegate;

    public DelegatingHolder2(DelegateTarget holder) {
        delegate = holder;
    }
}
