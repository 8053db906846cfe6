// Named only by ClickListener kind(s) 14/15 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

/** A list screen with an adapter and, while shown, a popup (kind 15 removes the given entries from its list). */
public class ReorderableListFragment extends Fragment {
    public Dismissible activePopup;
    public SelectionTrackerHolder adapter;
}
