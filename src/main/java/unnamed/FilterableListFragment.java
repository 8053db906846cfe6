// Named only by SwitchingTextWatcher kind 3 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A list screen whose filter text changed (SwitchingTextWatcher kind 3 refreshes it). Its list and filter show in no
 * file, so refreshFilter has nothing to redo; Companion is a field no file sets.
 */
public class FilterableListFragment extends Fragment {
    public static MarkerValue Companion;

    public void refreshFilter() {
    }
}
