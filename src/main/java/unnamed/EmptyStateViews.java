// EmptyViewHelper under the name DispatchCallback2 kind 24 calls (the paged list's empty state after a load): thin forward.
package unnamed;

import android.view.ViewGroup;

public final class EmptyStateViews {
    private EmptyStateViews() {
    }

    public static void update(ViewGroup root, int itemCount, boolean animate) {
        EmptyViewHelper.updateEmptyState(root, itemCount, animate);
    }
}
