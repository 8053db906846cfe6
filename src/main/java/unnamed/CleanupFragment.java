// Named only by CoroutineTask4 kind 1 that no file creates; members from that call.
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;

/** A screen that runs its CleanerImpl (kind 1). */
public abstract class CleanupFragment extends Fragment {
    public Lazy cleanerDelegate;
}
