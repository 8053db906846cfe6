package unnamed;

public final class ResetListener implements LifecycleCallback {
    public final ViewBindingDelegate owner;

    public ResetListener(ViewBindingDelegate viewBindingDelegate) {
        this.owner = viewBindingDelegate;
    }

    /**
     * On reset, the delegate drops its binding reference and is marked released.
     */
    @Override
    public final void onReset(LifecycleSource source) {
        ViewBindingDelegate delegate = this.owner;
        delegate.binding = null;
        delegate.released = true;
    }
}
