// Named only by ViewModelFactory kind(s) 7/8 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

public class SuggestionPageFragment extends Fragment {
}
