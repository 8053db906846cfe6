// Named only by ListSubmitter viewType 1 (a constructor that no file calls); it is held as ListSubmitter.source, a Fragment, and no member is called.
package unnamed;

import androidx.fragment.app.Fragment;

public abstract class BrowserFragment extends Fragment {
}
