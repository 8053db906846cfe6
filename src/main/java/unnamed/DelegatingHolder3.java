/*
 * Holds one DelegateTarget, fixed at construction, behind DelegatingComponent.
 */
package unnamed;

public final class DelegatingHolder3 implements DelegatingComponent {
    public final DelegateTarget delegate;

    public DelegatingHolder3(DelegateTarget holder) {
        delegate = holder;
    }
}
