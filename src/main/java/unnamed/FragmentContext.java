/*
 * Immutable holder that keeps a fragment, a FragmentCallback and an int index together so they
 * travel as one value.
 */
package unnamed;

public final class FragmentContext {
    public final int index;
    public final androidx.fragment.app.Fragment fragmentActivity;
    public final FragmentCallback callback;

    public FragmentContext(androidx.fragment.app.Fragment activity, FragmentCallback callback, int index) {
        this.index = index;
        this.fragmentActivity = activity;
        this.callback = callback;
    }

}
