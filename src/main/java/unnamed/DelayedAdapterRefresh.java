/*
 * Runnable that refreshes the empty-state view of a ReadingListFragment from its adapter's entry
 * count. Both kind branches run the same steps. They skip the refresh when the fragment has no
 * view lifecycle owner. Otherwise they read the binding root and the adapter and pass the count to
 * EmptyViewHelper.updateEmptyState with false.
 */
package unnamed;

import kotlin.reflect.KProperty;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedAdapterRefresh implements Runnable {
    public final int kind;
    public final ReadingListFragment fragment;

    public DelayedAdapterRefresh(ReadingListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ReadingListFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                KProperty[] properties = ReadingListFragment.PROPERTIES;
                // Only while the fragment still has a view
                if (fragment.getViewLifecycleOwnerLiveData().getValue() != null) {
                    CoordinatorLayout coordinatorLayout = fragment.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                    ListSubmitter adapter = fragment.adapter;
                    // The adapter is a late-initialised property; reading it before it is set
                    // throws UninitializedPropertyAccessException instead of passing null on.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // The count is read when the runnable runs, not when it was created, so the
                    // empty state matches the adapter at that moment.
                    EmptyViewHelper.updateEmptyState(coordinatorLayout, adapter.getEntryCount(), false);
                }
                return;
            }
            default: {
                // Same guard as kind 0, so a run after the view is gone does nothing.
                if (fragment.getViewLifecycleOwnerLiveData().getValue() != null) {
                    KProperty[] properties = ReadingListFragment.PROPERTIES;
                    CoordinatorLayout coordinatorLayout = fragment.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                    ListSubmitter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    EmptyViewHelper.updateEmptyState(coordinatorLayout, adapter.getEntryCount(), false);
                }
                return;
            }
        }
    }
}
