// Named only by ClickHandler kind 5 that no file creates: the other version's block-URL-pattern list
// screen, whose delete confirm removes a row from its adapter and starts BlockUrlPatternTask. Members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

public final class BlockUrlPatternListFragment extends Fragment {
    /** The rows' adapter; no file sets it. */
    public Adapter adapter;

    /** The list adapter kind 5 reads as an indexed list, a DelegatingList and a ListAdapterBase at once. */
    public abstract static class Adapter extends DelegatingList implements IndexedList {
    }
}
