// Named only by DispatchCallback2 kind 24 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

/** A paged grid screen: kind 24 shows its empty state once loading settles and scrolls to the top when one is pending. */
public class PagedGridFragment extends Fragment {
    public PagedAdapter adapter;
    /** Set when the grid should return to the top after the next settled load. */
    public boolean scrollToTopPending;
    /** The screen's views; no file sets them. */
    public PagedGridBinding binding34;

    public final PagedGridBinding getBinding34() {
        return binding34;
    }
}
