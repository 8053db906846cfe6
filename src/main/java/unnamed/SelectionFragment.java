// Named only by DispatchLambda kind(s) 12 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.reflect.KProperty;

/**
 * A paged list screen whose load-state listener is kind 12: once loading settles it updates its scroll flags and
 * consumes a pending scroll-to-top request.
 */
public class SelectionFragment extends Fragment {
    /** Its delegated properties; kind 12 reads the array and uses none. */
    public static final KProperty[] properties = new KProperty[0];
    /** Set when the list should go back to the top after the next load. */
    public boolean scrollRequested;
    public LinearLayoutManager layoutManager;
    /** The last value kind 12 passed (the list has settled). */
    public boolean scrollFlagsEnabled;

    public final void updateScrollFlags(boolean enabled) {
        this.scrollFlagsEnabled = enabled;
    }
}
