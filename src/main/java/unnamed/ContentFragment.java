// Named only by ViewModelFactory kind(s) 5/6 that no file creates; members from those calls.
package unnamed;

import androidx.fragment.app.Fragment;

public class ContentFragment extends Fragment {
}
