// Named only by ViewModelFactory kind(s) 13 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

public class StateFragment extends Fragment {
}
