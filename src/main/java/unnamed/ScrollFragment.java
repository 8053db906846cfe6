// Named only by CoroutineLambda kind 0 that no file creates; members from that call.
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;

/** A screen whose ScrollViewModel loads a bookmark's url (kind 0). */
public abstract class ScrollFragment extends Fragment {
    public Lazy viewModel;
}
