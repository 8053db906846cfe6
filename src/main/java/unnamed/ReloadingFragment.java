// Named only by CoroutineTask4 kind 29 that no file creates; members from that call.
package unnamed;

import androidx.fragment.app.Fragment;

/** A screen whose model (a ReloadableModelImpl) kind 29 reloads. */
public abstract class ReloadingFragment extends Fragment {
    public abstract Object requireModel();
}
