// Named only by CoroutineTask4 kind 2 that no file creates; members from that call.
package unnamed;

import androidx.fragment.app.Fragment;

/** A page screen whose model the hub loads through ModelLoading.load (kind 2; ListPageFragment is kind 4's twin). */
public abstract class PageFragment extends Fragment {
    public abstract ModelLoading requireModel();
}
