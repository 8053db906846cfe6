// Named only by CoroutineTask4 kind 4 that no file creates; members from that call.
package unnamed;

import androidx.fragment.app.Fragment;

/** A list page screen whose model the hub loads through ModelLoading.load (kind 4; PageFragment is kind 2's twin). */
public abstract class ListPageFragment extends Fragment {
    public abstract ModelLoading requireModel();
}
