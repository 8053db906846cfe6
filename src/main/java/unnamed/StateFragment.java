// Named by ViewModelFactory kind 13 once; ReadingListFragment creates that kind with itself and its DependencyProvider, which kind 13 reads. SuspendLambdaSwitch kind 3 also names StateFragment.
package unnamed;

import androidx.fragment.app.Fragment;

public class StateFragment extends Fragment {
    /** The state SuspendLambdaSwitch kind 3 (no creator) emits the loaded value into; no file sets it. */
    public StateHolder state;
}
