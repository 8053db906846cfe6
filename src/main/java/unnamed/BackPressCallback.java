/*
 * Bridges back dispatch to the fragment's host view: the constructor adds this callback to that
 * view's back listeners, and each dispatch is forwarded to the view's back handling.
 */
package unnamed;

public final class BackPressCallback extends BackCallbackBase implements BackDispatchListener {
    public final BackPressFragment fragment;

    /**
     * The fragment's view must already exist and be a FragmentHost, or the registration cast
     * fails.
     */
    public BackPressCallback(BackPressFragment fragment) {
        super(true);
        this.fragment = fragment;
        ((FragmentHost) fragment.requireView()).backListeners.add(this);
    }

    @Override
    public final void onBackDispatched() {
        ((FragmentHost) this.fragment.requireView()).handleBack();
    }
}
