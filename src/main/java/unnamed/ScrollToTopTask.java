/*
 * Runnable bound to a SearchDialogFragment that, when run, moves the fragment's recyclerView to
 * position 0. Each branch reads the view at run time, not at construction, so the task may be
 * created before the view is set as long as it is set by the time run executes. If the view is
 * still null then, run throws the Kotlin uninitialized-property exception that names recyclerView.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every type value does the same thing: it scrolls the fragment's recyclerView to its first row.
 */
public final class ScrollToTopTask implements Runnable {
    public final byte type;
    public final SearchDialogFragment fragment;

    public ScrollToTopTask(SearchDialogFragment fragment, byte type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        byte type = this.type;
        SearchDialogFragment fragment = this.fragment;
        // There is one branch for each type value 0 to 4 plus a default for all others; every
        // branch repeats the same body, so any change to the scroll behaviour has to be made in
        // each one.
        switch (type) {
            case 0:
                {
                    RecyclerView view = fragment.recyclerView;
                    // A null recyclerView is reported through
                    // throwUninitializedPropertyAccessException, and throw null ends the branch so
                    // scrollToPosition is never reached with null.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    // scrollToPosition jumps straight to row 0 without a smooth-scroll animation.
                    view.scrollToPosition(0);
                    return;
                }
            case 1:
                {
                    RecyclerView view = fragment.recyclerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    view.scrollToPosition(0);
                    return;
                }
            case 2:
                {
                    RecyclerView view = fragment.recyclerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    view.scrollToPosition(0);
                    return;
                }
            case 3:
                {
                    RecyclerView view = fragment.recyclerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    view.scrollToPosition(0);
                    return;
                }
            case 4:
                {
                    RecyclerView view = fragment.recyclerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    view.scrollToPosition(0);
                    return;
                }
            // Any type outside 0 to 4, negative values included, lands here and behaves like the
            // numbered cases.
            default:
                {
                    RecyclerView view = fragment.recyclerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    view.scrollToPosition(0);
                    return;
                }
        }
    }
}
